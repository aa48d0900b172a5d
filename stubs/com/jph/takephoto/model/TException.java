// Stands in for TakePhoto's TException (not served): a picking or cropping step that failed.
package com.jph.takephoto.model;

public class TException extends Exception {
    public TException(String message) {
        super(message);
    }
}
