/*
 * Represents a shape as one of five variants (Rect, RoundRect, Path, Arc, VectorRect) and converts
 * it to and from Bincode bytes. Each variant's serialize first writes its own variant index, 0 to
 * 4, and then its fields. The static deserialize reads that index and hands off to the matching
 * variant's load, which reads the fields in the same order. bincodeSerialize and
 * bincodeDeserialize live on the base class and work for every variant. Each variant has a Builder
 * that load fills and whose build() applies the constructor's null checks, along with field-wise
 * equals and hashCode.
 */
package com.android.designcompose.serdegen;

import com.novi.serde.ArrayLen;

public abstract class ViewShape {
    /**
     * Every variant implements this by writing its own variant index before its fields, and that
     * index is what deserialize switches on.
     */
    abstract public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError;

    /**
     * Reads the variant index and lets that variant's load read the rest. The case numbers must
     * match the indexes each serialize writes: a RoundRect written with index 1 comes back as a
     * RoundRect only because case 1 calls RoundRect.load. Any index outside 0 to 4 throws
     * DeserializationError.
     */
    public static ViewShape deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        int index = deserializer.deserialize_variant_index();
        switch (index) {
            case 0: return ViewShape.Rect.load(deserializer);
            case 1: return ViewShape.RoundRect.load(deserializer);
            case 2: return ViewShape.Path.load(deserializer);
            case 3: return ViewShape.Arc.load(deserializer);
            case 4: return ViewShape.VectorRect.load(deserializer);
            default: throw new com.novi.serde.DeserializationError("Unknown variant index for ViewShape: " + index);
        }
    }

    /**
     * Calls the abstract serialize, so the bytes begin with the variant index of whichever
     * subclass this object is.
     */
    public byte[] bincodeSerialize() throws com.novi.serde.SerializationError {
        com.novi.serde.Serializer serializer = new com.novi.bincode.BincodeSerializer();
        serialize(serializer);
        return serializer.get_bytes();
    }

    /**
     * Requires the array to hold exactly one shape. Null is refused, and any bytes still unread
     * after the shape throw an error. For example, an encoded Rect is only its index, so any extra
     * byte after it makes decoding fail.
     */
    public static ViewShape bincodeDeserialize(byte[] input) throws com.novi.serde.DeserializationError {
        if (input == null) {
             throw new com.novi.serde.DeserializationError("Cannot deserialize null array");
        }
        com.novi.serde.Deserializer deserializer = new com.novi.bincode.BincodeDeserializer(input);
        ViewShape value = deserialize(deserializer);
        if (deserializer.get_buffer_offset() < input.length) {
             throw new com.novi.serde.DeserializationError("Some input bytes were not read");
        }
        return value;
    }

/**
 * A variant with no data. Its encoding is the variant index alone, and all Rect instances are
 * equal to each other.
 */
public static final class Rect extends ViewShape {

    public Rect() {
    }

    /**
     * Writes only index 0, since there are no fields.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(0);
        serializer.decrease_container_depth();
    }

    /**
     * Runs after deserialize has already consumed the index, so there is nothing left to read. It
     * still pairs the depth calls.
     */
    static Rect load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    /**
     * Any two Rects are equal because there are no fields to compare. The getClass check keeps a
     * Rect unequal to every other variant.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return true;
    }

    /**
     * A constant, because equals treats all Rects as equal.
     */
    @Override
    public int hashCode() {
        return 7;
    }

/**
 * Has nothing to set, and build() just returns a new Rect.
 */
public static final class Builder {

    public Builder() {
    }

    public Rect build() {
        return new Rect(
        );
    }
}
}

/**
 * Variant 1, holding a float list corner_radius and a float corner_smoothing.
 */
public static final class RoundRect extends ViewShape {
    /**
     * The ArrayLen annotation records a length of 4, but the constructor checks only for null. The
     * list reference is stored as passed, so later changes to that list show up in equals and
     * hashCode.
     */
    public final @ArrayLen(length=4) java.util.List<Float> corner_radius;
    public final Float corner_smoothing;

    public RoundRect(@ArrayLen(length=4) java.util.List<Float> corner_radius, Float corner_smoothing) {
        java.util.Objects.requireNonNull(corner_radius, "corner_radius must not be null");
        java.util.Objects.requireNonNull(corner_smoothing, "corner_smoothing must not be null");
        this.corner_radius = corner_radius;
        this.corner_smoothing = corner_smoothing;
    }

    /**
     * Writes index 1, then the radii through TraitHelpers, then corner_smoothing. load reads them
     * back in this same order.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(1);
        TraitHelpers.serialize_array4_f32_array(corner_radius, serializer);
        serializer.serialize_f32(corner_smoothing);
        serializer.decrease_container_depth();
    }

    /**
     * Reads corner_radius before corner_smoothing, mirroring serialize, after deserialize has
     * consumed the index.
     */
    static RoundRect load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.corner_radius = TraitHelpers.deserialize_array4_f32_array(deserializer);
        builder.corner_smoothing = deserializer.deserialize_f32();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        RoundRect other = (RoundRect) obj;
        if (!java.util.Objects.equals(this.corner_radius, other.corner_radius)) { return false; }
        if (!java.util.Objects.equals(this.corner_smoothing, other.corner_smoothing)) { return false; }
        return true;
    }

    /**
     * Folds the fields in with 7 and 31: result = 31*(31*7 + h(corner_radius)) +
     * h(corner_smoothing) = 6727 + 31*h(corner_radius) + h(corner_smoothing). List hashing depends
     * on element order.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + (corner_radius != null ? corner_radius.hashCode() : 0);
        result = prime * result + (corner_smoothing != null ? corner_smoothing.hashCode() : 0);
        return result;
    }

public static final class Builder {
    public @ArrayLen(length=4) java.util.List<Float> corner_radius;
    public Float corner_smoothing;

    public Builder() {
    }

    public RoundRect build() {
        return new RoundRect(
            corner_radius,
            corner_smoothing
        );
    }
}
}

/**
 * Variant 2, holding two lists of the package-level Path type, named path and stroke. Inside
 * ViewShape the simple name Path means this nested class, which is why the field types spell out
 * com.android.designcompose.serdegen.Path.
 */
public static final class Path extends ViewShape {
    public final java.util.List<com.android.designcompose.serdegen.Path> path;
    public final java.util.List<com.android.designcompose.serdegen.Path> stroke;

    public Path(java.util.List<com.android.designcompose.serdegen.Path> path, java.util.List<com.android.designcompose.serdegen.Path> stroke) {
        java.util.Objects.requireNonNull(path, "path must not be null");
        java.util.Objects.requireNonNull(stroke, "stroke must not be null");
        this.path = path;
        this.stroke = stroke;
    }

    /**
     * Writes index 2, then path and stroke back to back as vectors through TraitHelpers. Nothing
     * in the bytes tells the two lists apart, so swapping them here or in load would silently
     * exchange their contents.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(2);
        TraitHelpers.serialize_vector_Path(path, serializer);
        TraitHelpers.serialize_vector_Path(stroke, serializer);
        serializer.decrease_container_depth();
    }

    static Path load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.path = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke = TraitHelpers.deserialize_vector_Path(deserializer);
        deserializer.decrease_container_depth();
        return builder.build();
    }

    /**
     * Lists compare element by element in order, so the same paths in a different order make two
     * shapes unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Path other = (Path) obj;
        if (!java.util.Objects.equals(this.path, other.path)) { return false; }
        if (!java.util.Objects.equals(this.stroke, other.stroke)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + (path != null ? path.hashCode() : 0);
        result = prime * result + (stroke != null ? stroke.hashCode() : 0);
        return result;
    }

/**
 * load sets both lists before build(); leaving either one null makes build() throw.
 */
public static final class Builder {
    public java.util.List<com.android.designcompose.serdegen.Path> path;
    public java.util.List<com.android.designcompose.serdegen.Path> stroke;

    public Builder() {
    }

    public Path build() {
        return new Path(
            path,
            stroke
        );
    }
}
}

/**
 * Variant 3, holding the path and stroke lists, a StrokeCap, and four floats: start_angle_degrees,
 * sweep_angle_degrees, inner_radius and corner_radius.
 */
public static final class Arc extends ViewShape {
    public final java.util.List<com.android.designcompose.serdegen.Path> path;
    public final java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public final StrokeCap stroke_cap;
    public final Float start_angle_degrees;
    public final Float sweep_angle_degrees;
    public final Float inner_radius;
    public final Float corner_radius;

    public Arc(java.util.List<com.android.designcompose.serdegen.Path> path, java.util.List<com.android.designcompose.serdegen.Path> stroke, StrokeCap stroke_cap, Float start_angle_degrees, Float sweep_angle_degrees, Float inner_radius, Float corner_radius) {
        java.util.Objects.requireNonNull(path, "path must not be null");
        java.util.Objects.requireNonNull(stroke, "stroke must not be null");
        java.util.Objects.requireNonNull(stroke_cap, "stroke_cap must not be null");
        java.util.Objects.requireNonNull(start_angle_degrees, "start_angle_degrees must not be null");
        java.util.Objects.requireNonNull(sweep_angle_degrees, "sweep_angle_degrees must not be null");
        java.util.Objects.requireNonNull(inner_radius, "inner_radius must not be null");
        java.util.Objects.requireNonNull(corner_radius, "corner_radius must not be null");
        this.path = path;
        this.stroke = stroke;
        this.stroke_cap = stroke_cap;
        this.start_angle_degrees = start_angle_degrees;
        this.sweep_angle_degrees = sweep_angle_degrees;
        this.inner_radius = inner_radius;
        this.corner_radius = corner_radius;
    }

    /**
     * Writes index 3, then both lists, then hands stroke_cap to StrokeCap's own serialize, then
     * the four floats. load must read these seven fields in this exact order.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(3);
        TraitHelpers.serialize_vector_Path(path, serializer);
        TraitHelpers.serialize_vector_Path(stroke, serializer);
        stroke_cap.serialize(serializer);
        serializer.serialize_f32(start_angle_degrees);
        serializer.serialize_f32(sweep_angle_degrees);
        serializer.serialize_f32(inner_radius);
        serializer.serialize_f32(corner_radius);
        serializer.decrease_container_depth();
    }

    /**
     * Calls StrokeCap.deserialize between the lists and the floats, which matches where serialize
     * wrote stroke_cap.
     */
    static Arc load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.path = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke_cap = StrokeCap.deserialize(deserializer);
        builder.start_angle_degrees = deserializer.deserialize_f32();
        builder.sweep_angle_degrees = deserializer.deserialize_f32();
        builder.inner_radius = deserializer.deserialize_f32();
        builder.corner_radius = deserializer.deserialize_f32();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    /**
     * The Float fields use Float.equals, so two arcs whose sweep_angle_degrees are 0.0f and -0.0f
     * are unequal even though the numbers compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Arc other = (Arc) obj;
        if (!java.util.Objects.equals(this.path, other.path)) { return false; }
        if (!java.util.Objects.equals(this.stroke, other.stroke)) { return false; }
        if (!java.util.Objects.equals(this.stroke_cap, other.stroke_cap)) { return false; }
        if (!java.util.Objects.equals(this.start_angle_degrees, other.start_angle_degrees)) { return false; }
        if (!java.util.Objects.equals(this.sweep_angle_degrees, other.sweep_angle_degrees)) { return false; }
        if (!java.util.Objects.equals(this.inner_radius, other.inner_radius)) { return false; }
        if (!java.util.Objects.equals(this.corner_radius, other.corner_radius)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + (path != null ? path.hashCode() : 0);
        result = prime * result + (stroke != null ? stroke.hashCode() : 0);
        result = prime * result + (stroke_cap != null ? stroke_cap.hashCode() : 0);
        result = prime * result + (start_angle_degrees != null ? start_angle_degrees.hashCode() : 0);
        result = prime * result + (sweep_angle_degrees != null ? sweep_angle_degrees.hashCode() : 0);
        result = prime * result + (inner_radius != null ? inner_radius.hashCode() : 0);
        result = prime * result + (corner_radius != null ? corner_radius.hashCode() : 0);
        return result;
    }

/**
 * Every field must be set before build(), because the constructor checks each one for null.
 */
public static final class Builder {
    public java.util.List<com.android.designcompose.serdegen.Path> path;
    public java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public StrokeCap stroke_cap;
    public Float start_angle_degrees;
    public Float sweep_angle_degrees;
    public Float inner_radius;
    public Float corner_radius;

    public Builder() {
    }

    public Arc build() {
        return new Arc(
            path,
            stroke,
            stroke_cap,
            start_angle_degrees,
            sweep_angle_degrees,
            inner_radius,
            corner_radius
        );
    }
}
}

/**
 * Variant 4, holding the path and stroke lists plus a corner_radius list annotated with a length
 * of 4. Unlike RoundRect, it has no corner_smoothing.
 */
public static final class VectorRect extends ViewShape {
    public final java.util.List<com.android.designcompose.serdegen.Path> path;
    public final java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public final @ArrayLen(length=4) java.util.List<Float> corner_radius;

    public VectorRect(java.util.List<com.android.designcompose.serdegen.Path> path, java.util.List<com.android.designcompose.serdegen.Path> stroke, @ArrayLen(length=4) java.util.List<Float> corner_radius) {
        java.util.Objects.requireNonNull(path, "path must not be null");
        java.util.Objects.requireNonNull(stroke, "stroke must not be null");
        java.util.Objects.requireNonNull(corner_radius, "corner_radius must not be null");
        this.path = path;
        this.stroke = stroke;
        this.corner_radius = corner_radius;
    }

    /**
     * Writes index 4, then path, stroke and corner_radius, which is the order load reads them
     * back.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(4);
        TraitHelpers.serialize_vector_Path(path, serializer);
        TraitHelpers.serialize_vector_Path(stroke, serializer);
        TraitHelpers.serialize_array4_f32_array(corner_radius, serializer);
        serializer.decrease_container_depth();
    }

    static VectorRect load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.path = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.corner_radius = TraitHelpers.deserialize_array4_f32_array(deserializer);
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        VectorRect other = (VectorRect) obj;
        if (!java.util.Objects.equals(this.path, other.path)) { return false; }
        if (!java.util.Objects.equals(this.stroke, other.stroke)) { return false; }
        if (!java.util.Objects.equals(this.corner_radius, other.corner_radius)) { return false; }
        return true;
    }

    /**
     * Uses the same 7 and 31 fold over three fields: 31*(31*(31*7 + h(path)) + h(stroke)) +
     * h(corner_radius) = 208537 + 961*h(path) + 31*h(stroke) + h(corner_radius), with int overflow
     * wrapping around.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + (path != null ? path.hashCode() : 0);
        result = prime * result + (stroke != null ? stroke.hashCode() : 0);
        result = prime * result + (corner_radius != null ? corner_radius.hashCode() : 0);
        return result;
    }

/**
 * All fields stay null until set. load assigns all three before calling build().
 */
public static final class Builder {
    public java.util.List<com.android.designcompose.serdegen.Path> path;
    public java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public @ArrayLen(length=4) java.util.List<Float> corner_radius;

    public Builder() {
    }

    public VectorRect build() {
        return new VectorRect(
            path,
            stroke,
            corner_radius
        );
    }
}
}
}
