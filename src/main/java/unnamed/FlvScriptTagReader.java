/*
 * Parses AMF0-encoded script tag payloads from an FLV stream to pick up the media duration.
 * parseScriptTag reads a leading string value and only goes further when it names onMetaData, then
 * reads an ECMA array through readAmfData. That method reads by type byte and recurses into
 * objects and arrays, each reader moving the shared buffer position forward. The duration found is
 * kept in durationUs for getDurationUs to return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * FLV script tag reader
 * 对MetaData进行解析
 */
public final class FlvScriptTagReader extends ScriptTagReader {
    public long durationUs;

    public FlvScriptTagReader() {
        super(null);
        // 时长未知
        durationUs = -9223372036854775807L;
    }

    // 按AMF0数据类型读取对应的值
    public static Object readAmfData(FlvDataBuffer data, int type) {
        // Type codes follow AMF0: 0 number, 1 boolean, 2 string, 3 object, 8 ECMA array, 10 strict
        // array, 11 date; any other code yields null.
        switch (type) {
            case 0:
                return readDouble(data);
            case 1:
                return readBoolean(data);
            case 2:
                return readString(data);
            case 3:
                return readObject(data);
            case 8:
                return readEcmaArray(data);
            case 10:
                return readStrictArray(data);
            case 11:
                return readDate(data);
            default:
                // TODO: Do something? For now, implicitly we skip the data.
                return null;

        }
    }

    public static Boolean readBoolean(FlvDataBuffer data) {
        // Any byte other than 0x01 reads as false.
        return data.readUnsignedByte() == 0x01;
    }

    public static Double readDouble(FlvDataBuffer data) {
        // 64位IEEE 754双精度浮点数（大端序）
        return Double.longBitsToDouble(data.readLong());
    }

    public static HashMap<String, Object> readObject(FlvDataBuffer data) {
        HashMap<String, Object> array = new HashMap<>();
        // There is no count here: the loop ends only when a key is followed by type 9, and the key
        // read just before that marker is dropped.
        while (true) {
            String key = readString(data);
            int type = readAmfType(data);
            // 对象结束标记
            if (type == 9) {
                break;
            }
            Object value = readAmfData(data, type);
            array.put(key, value);
        }
        return array;
    }

    public static HashMap<String, Object> readEcmaArray(FlvDataBuffer data) {
        // The entry count comes first as an unsigned 32-bit value; each entry is then a key, a
        // type byte and a value.
        int count = data.readUnsignedIntToInt();
        HashMap<String, Object> array = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            int type = readAmfType(data);
            Object value = readAmfData(data, type);
            // A repeated key overwrites the earlier value.
            array.put(key, value);
        }
        return array;
    }

    public static ArrayList<Object> readStrictArray(FlvDataBuffer data) {
        // Values carry no keys, so they are kept in stream order.
        int count = data.readUnsignedIntToInt();
        ArrayList<Object> array = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int type = readAmfType(data);
            Object value = readAmfData(data, type);
            array.add(value);
        }
        return array;
    }

    public static String readString(FlvDataBuffer data) {
        // A 16-bit length prefix caps strings at 65535 bytes; the start position is saved before
        // skipping so the bytes can be decoded from the backing array with the platform default
        // charset.
        int size = data.readUnsignedShort();
        int position = data.getPosition();
        data.skipBytes(size);
        return new String(data.data, position, size);
    }

    public static Date readDate(FlvDataBuffer data) {
        // The number is milliseconds since the epoch, cut to a whole long.
        Date date = new Date((long)readDouble(data).doubleValue());
        // Timezone is ignored.
        data.skipBytes(2);
        return date;
    }

    public static int readAmfType(FlvDataBuffer data) {
        return data.readUnsignedByte();
    }

    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public void parseScriptTag(FlvDataBuffer scriptTagPayload, long tagTimestampUs)
            throws ReaderIoException {
        // Check AMF string type
        if (readAmfType(scriptTagPayload) != 2) {
            throw new ReaderIoException();
        }

        // Check onMetaData value
        String metadataName = readString(scriptTagPayload);
        if (!"onMetaData".equals(metadataName)) {
            // We don't care, unknown data we can just throw out.
            return;
        }

        // Process metadata object.
        if (readAmfType(scriptTagPayload) != 8) {
            // Metadata not stored as an ECMA array is ignored and the duration stays as it was.
            return;
        }
        Map<String, Object> metaDataMap = readEcmaArray(scriptTagPayload);

        if (metaDataMap.containsKey("duration")) {
            // Seconds become microseconds: 12.5 gives 12,500,000; a zero or negative value leaves
            // the previous duration.
            double durationSeconds = (double) metaDataMap.get("duration");
            if (durationSeconds > 0.0) {
                durationUs = (long) (durationSeconds * 1000000.0);
            }
        }
    }

    @Override
    public boolean canParse(FlvDataBuffer scriptTagPayload) {
        // Every payload is accepted; filtering by name happens in parseScriptTag.
        return true;
    }

}
