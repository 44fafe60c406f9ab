/*
 * Encodes one of three stroke ends as nothing but a variant index. Each subclass writes its own
 * fixed index, and the static deserialize reads the index and dispatches to that subclass's load.
 * Load reads no more bytes, because the index has already been consumed and the variants carry no
 * data. Equality goes by class alone, so the three classes must keep distinct indices that match
 * the switch here.
 */
package com.android.designcompose.serdegen;

/**
 * Tagged union of the ends of a stroke, carried by ViewShape.Arc. Each variant is its variant
 * index alone: Butt 0, Round 1, Square 2.
 */
public abstract class StrokeCap {
    abstract public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError;

    /**
     * Reads a u32 index, for example 1, and calls Round.load; the index bytes are consumed here
     * and not in load.
     */
    public static StrokeCap deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        int index = deserializer.deserialize_variant_index();
        switch (index) {
            case 0: return StrokeCap.Butt.load(deserializer);
            case 1: return StrokeCap.Round.load(deserializer);
            case 2: return StrokeCap.Square.load(deserializer);
            // An index such as 3 fails with a message that contains StrokeCap, which ViewShapeTest
            // checks for.
            default: throw new com.novi.serde.DeserializationError("Unknown variant index for StrokeCap: " + index);
        }
    }

public static final class Butt extends StrokeCap {

    public Butt() {
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // Even with no body, the variant takes a depth step, the same as records that have fields.
        serializer.increase_container_depth();
        serializer.serialize_variant_index(0);
        serializer.decrease_container_depth();
    }

    /**
     * Nothing is read between the depth calls: the only byte of data, the index, was read by
     * StrokeCap.deserialize.
     */
    static Butt load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        // Any two Butt objects are equal, since the class has no fields.
        return true;
    }

    @Override
    public int hashCode() {
        // Butt, Round and Square all hash to 7, so hash lookups fall back to equals, which tells
        // them apart by class.
        return 7;
    }

public static final class Builder {

    public Builder() {
    }

    public Butt build() {
        return new Butt(
        );
    }
}
}

public static final class Round extends StrokeCap {

    public Round() {
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        // Index 1 must match case 1 in deserialize, or a Round would decode as another cap.
        serializer.serialize_variant_index(1);
        serializer.decrease_container_depth();
    }

    static Round load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 7;
    }

public static final class Builder {

    public Builder() {
    }

    public Round build() {
        return new Round(
        );
    }
}
}

public static final class Square extends StrokeCap {

    public Square() {
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        // Index 2 is Square's; changing it needs the same change in the deserialize switch.
        serializer.serialize_variant_index(2);
        serializer.decrease_container_depth();
    }

    static Square load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 7;
    }

public static final class Builder {

    public Builder() {
    }

    public Square build() {
        return new Square(
        );
    }
}
}
}
