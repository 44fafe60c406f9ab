/*
 * Holds two required flags and five required floats, and converts them to and from Bincode bytes.
 * serialize writes the fields in one fixed order, and deserialize reads them back in that same
 * order into a Builder. The Builder's build() then runs the constructor's null checks.
 * bincodeSerialize and bincodeDeserialize wrap these two methods around a whole byte array, and
 * bincodeDeserialize also rejects input that still has bytes left over. equals and hashCode look
 * at every field.
 */
package com.android.designcompose.serdegen;

public final class ProgressMarkerMeterData {
    public final Boolean enabled;
    public final Boolean discrete;
    public final Float discreteValue;
    public final Float startX;
    public final Float startY;
    public final Float endX;
    public final Float endY;

    /**
     * Every argument is required, and a null throws NullPointerException with the field's name.
     * That guarantee is what lets serialize unbox the Boolean and Float fields without its own
     * checks.
     */
    public ProgressMarkerMeterData(Boolean enabled, Boolean discrete, Float discreteValue, Float startX, Float startY, Float endX, Float endY) {
        java.util.Objects.requireNonNull(enabled, "enabled must not be null");
        java.util.Objects.requireNonNull(discrete, "discrete must not be null");
        java.util.Objects.requireNonNull(discreteValue, "discreteValue must not be null");
        java.util.Objects.requireNonNull(startX, "startX must not be null");
        java.util.Objects.requireNonNull(startY, "startY must not be null");
        java.util.Objects.requireNonNull(endX, "endX must not be null");
        java.util.Objects.requireNonNull(endY, "endY must not be null");
        this.enabled = enabled;
        this.discrete = discrete;
        this.discreteValue = discreteValue;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    /**
     * Writes the two bools and then the five f32 values, with no names or tags, so the byte layout
     * is nothing but field order. This order must match deserialize exactly, or bytes would land
     * in the wrong fields. The depth calls must stay paired.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_bool(enabled);
        serializer.serialize_bool(discrete);
        serializer.serialize_f32(discreteValue);
        serializer.serialize_f32(startX);
        serializer.serialize_f32(startY);
        serializer.serialize_f32(endX);
        serializer.serialize_f32(endY);
        serializer.decrease_container_depth();
    }

    /**
     * Each call uses a fresh Bincode serializer and returns the bytes it collected.
     */
    public byte[] bincodeSerialize() throws com.novi.serde.SerializationError {
        com.novi.serde.Serializer serializer = new com.novi.bincode.BincodeSerializer();
        serialize(serializer);
        return serializer.get_bytes();
    }

    /**
     * Reads the fields in exactly the order serialize writes them. The result only comes from
     * builder.build(), so it has passed the constructor's null checks.
     */
    public static ProgressMarkerMeterData deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.enabled = deserializer.deserialize_bool();
        builder.discrete = deserializer.deserialize_bool();
        builder.discreteValue = deserializer.deserialize_f32();
        builder.startX = deserializer.deserialize_f32();
        builder.startY = deserializer.deserialize_f32();
        builder.endX = deserializer.deserialize_f32();
        builder.endY = deserializer.deserialize_f32();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    /**
     * Requires the array to hold exactly one value. Null is refused before any reading starts. In
     * Bincode the fields take 22 bytes (two one-byte bools and five four-byte floats), so a
     * 23-byte array reads one value and then throws because the offset stays below input.length.
     */
    public static ProgressMarkerMeterData bincodeDeserialize(byte[] input) throws com.novi.serde.DeserializationError {
        if (input == null) {
             throw new com.novi.serde.DeserializationError("Cannot deserialize null array");
        }
        com.novi.serde.Deserializer deserializer = new com.novi.bincode.BincodeDeserializer(input);
        ProgressMarkerMeterData value = deserialize(deserializer);
        if (deserializer.get_buffer_offset() < input.length) {
             throw new com.novi.serde.DeserializationError("Some input bytes were not read");
        }
        return value;
    }

    /**
     * Uses Objects.equals, so the Float fields follow Float.equals. That means NaN equals NaN,
     * while 0.0f and -0.0f count as different.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ProgressMarkerMeterData other = (ProgressMarkerMeterData) obj;
        if (!java.util.Objects.equals(this.enabled, other.enabled)) { return false; }
        if (!java.util.Objects.equals(this.discrete, other.discrete)) { return false; }
        if (!java.util.Objects.equals(this.discreteValue, other.discreteValue)) { return false; }
        if (!java.util.Objects.equals(this.startX, other.startX)) { return false; }
        if (!java.util.Objects.equals(this.startY, other.startY)) { return false; }
        if (!java.util.Objects.equals(this.endX, other.endX)) { return false; }
        if (!java.util.Objects.equals(this.endY, other.endY)) { return false; }
        return true;
    }

    /**
     * Starts at 7 and, for each field in order, multiplies by 31 and adds that field's hash.
     * Because it uses the same wrapper equals and hashCode contracts as equals, equal objects get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + (enabled != null ? enabled.hashCode() : 0);
        result = prime * result + (discrete != null ? discrete.hashCode() : 0);
        result = prime * result + (discreteValue != null ? discreteValue.hashCode() : 0);
        result = prime * result + (startX != null ? startX.hashCode() : 0);
        result = prime * result + (startY != null ? startY.hashCode() : 0);
        result = prime * result + (endX != null ? endX.hashCode() : 0);
        result = prime * result + (endY != null ? endY.hashCode() : 0);
        return result;
    }

    /**
     * A mutable holder that deserialize fills one field at a time. build() passes every field to
     * the constructor, so any field left unset makes build() throw NullPointerException.
     */
    public static final class Builder {
        public Boolean enabled;
        public Boolean discrete;
        public Float discreteValue;
        public Float startX;
        public Float startY;
        public Float endX;
        public Float endY;

        public ProgressMarkerMeterData build() {
            return new ProgressMarkerMeterData(
                enabled,
                discrete,
                discreteValue,
                startX,
                startY,
                endX,
                endY
            );
        }
    }
}
