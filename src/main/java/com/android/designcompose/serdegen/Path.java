/*
 * Holds one path's command bytes and coordinates and moves them to and from a serde stream.
 * serialize writes commands, then coordinates, through TraitHelpers, inside one depth step.
 * deserialize reads them back in that same order, fills a Builder and builds. The constructor
 * rejects a null list with a NullPointerException that names the field, so both paths into a Path
 * end in that check. equals and hashCode compare the two lists element by element.
 */
package com.android.designcompose.serdegen;

/**
 * One path's geometry: a u8 command per segment, then the coordinates those commands take. Both
 * are u64-length-prefixed vectors, commands first. Nothing here interprets the commands.
 */
public final class Path {
    /**
     * The constructor keeps the caller's list object itself, so changing that list later also
     * changes this Path and its hash.
     */
    public final java.util.List<Byte> commands;
    public final java.util.List<Float> coordinates;

    public Path(java.util.List<Byte> commands, java.util.List<Float> coordinates) {
        java.util.Objects.requireNonNull(commands, "commands must not be null");
        java.util.Objects.requireNonNull(coordinates, "coordinates must not be null");
        this.commands = commands;
        this.coordinates = coordinates;
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // This increase is paired with the decrease below, so the serializer's depth count is back
        // to its earlier value after each Path, even when many Paths sit in one ViewShape list.
        serializer.increase_container_depth();
        TraitHelpers.serialize_vector_u8(commands, serializer);
        TraitHelpers.serialize_vector_f32(coordinates, serializer);
        serializer.decrease_container_depth();
    }

    public static Path deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        // The reads must follow the order of serialize; swapped, the command count would be read
        // where the coordinate count was written.
        builder.commands = TraitHelpers.deserialize_vector_u8(deserializer);
        builder.coordinates = TraitHelpers.deserialize_vector_f32(deserializer);
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Path other = (Path) obj;
        if (!java.util.Objects.equals(this.commands, other.commands)) { return false; }
        if (!java.util.Objects.equals(this.coordinates, other.coordinates)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // The result is 31*(31*7 + commands.hashCode()) + coordinates.hashCode(); List hashes
        // depend on the elements, so equal Paths give equal hashes.
        result = prime * result + (commands != null ? commands.hashCode() : 0);
        result = prime * result + (coordinates != null ? coordinates.hashCode() : 0);
        return result;
    }

    public static final class Builder {
        public java.util.List<Byte> commands;
        public java.util.List<Float> coordinates;

        /**
         * build checks nothing itself: a field left null reaches the constructor and fails there
         * with that field's name.
         */
        public Path build() {
            return new Path(
                commands,
                coordinates
            );
        }
    }
}
