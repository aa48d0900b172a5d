// Stands in for MultipleImageSelect's Image model (not served): a device image and whether it is selected.
package com.darsh.multipleimageselect.models;

public class Image {
    public String path;
    public boolean isSelected;
}
