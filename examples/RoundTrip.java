// Encodes a ProgressMarkerMeterData and a ViewShape.Arc to bincode, prints the bytes, decodes them
// and prints whether each equals the original. Run after the build:
//   java -cp target/classes examples/RoundTrip.java
import com.android.designcompose.serdegen.Path;
import com.android.designcompose.serdegen.ProgressMarkerMeterData;
import com.android.designcompose.serdegen.StrokeCap;
import com.android.designcompose.serdegen.ViewShape;

import java.util.List;

/**
 * Shows the bincode round trip for a flat record and for a shape tagged with its kind. A record
 * that does not survive the trip prints false rather than throwing.
 */
public class RoundTrip {
    public static void main(String[] args) throws Exception {
        ProgressMarkerMeterData.Builder meter = new ProgressMarkerMeterData.Builder();
        meter.enabled = true;
        meter.discrete = false;
        meter.discreteValue = 0.25f;
        meter.startX = 10f;
        meter.startY = 20f;
        meter.endX = 110f;
        meter.endY = 20f;
        ProgressMarkerMeterData data = meter.build();
        // Per ProgressMarkerMeterDataTest, this is 22 bytes: one byte for each bool, then five
        // little-endian f32 values.
        byte[] dataBytes = data.bincodeSerialize();
        show("ProgressMarkerMeterData", dataBytes);
        System.out.println("round trip equal: " + data.equals(ProgressMarkerMeterData.bincodeDeserialize(dataBytes)));

        Path.Builder path = new Path.Builder();
        // Two commands and four coordinates; Path does not check that the two counts fit together.
        path.commands = List.of((byte) 0, (byte) 1);
        path.coordinates = List.of(0f, 0f, 50f, 50f);
        ViewShape.Arc.Builder arc = new ViewShape.Arc.Builder();
        arc.path = List.of(path.build());
        arc.stroke = List.of();
        arc.stroke_cap = new StrokeCap.Round();
        arc.start_angle_degrees = 0f;
        arc.sweep_angle_degrees = 270f;
        arc.inner_radius = 0.5f;
        arc.corner_radius = 2f;
        // Every field above is needed; build throws a NullPointerException that names the first
        // null field it finds, such as stroke_cap.
        ViewShape shape = arc.build();
        byte[] shapeBytes = shape.bincodeSerialize();
        show("ViewShape.Arc", shapeBytes);
        // Decoding goes through the ViewShape base, which picks the Arc class from the leading
        // tag, 3 in ViewShapeTest's expected bytes.
        System.out.println("round trip equal: " + shape.equals(ViewShape.bincodeDeserialize(shapeBytes)));
    }

    private static void show(String name, byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // A negative byte such as -1 prints as ff, because Formatter adds 2^8 to a negative
            // Byte for %x.
            hex.append(String.format("%02x", b));
        }
        System.out.println(name + ": " + bytes.length + " bytes: " + hex);
    }
}
