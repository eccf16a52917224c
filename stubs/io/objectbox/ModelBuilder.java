// Stand-in for ObjectBox's ModelBuilder (io.objectbox), as the generated MyObjectBox.getModel()
// calls it: the entities, properties and relations with their ids. build() gives the model as
// text bytes; the in-memory store does not need more of it.
package io.objectbox;

/**
 * Appends one text line per call to one shared buffer, with an entity's details indented one space
 * and a property's two, where ObjectBox's builder writes the model as FlatBuffers.
 */
public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    public void lastEntityId(int id, long uid) {
        model.append("lastEntityId ").append(id).append(' ').append(uid).append('\n');
    }

    public void lastIndexId(int id, long uid) {
        model.append("lastIndexId ").append(id).append(' ').append(uid).append('\n');
    }

    public void lastRelationId(int id, long uid) {
        model.append("lastRelationId ").append(id).append(' ').append(uid).append('\n');
    }

    public EntityBuilder entity(String name) {
        model.append("entity ").append(name).append('\n');
        return new EntityBuilder();
    }

    public byte[] build() {
        return model.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public class EntityBuilder {

        public EntityBuilder entityId(int id, long uid) {
            model.append(" id ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            model.append(" lastPropertyId ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        public EntityBuilder flags(int flags) {
            model.append(" flags ").append(flags).append('\n');
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            model.append(" property ").append(name).append(" type ").append(type).append('\n');
            return new PropertyBuilder();
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            model.append(" relation ").append(name).append(' ').append(relationId).append(' ').append(relationUid)
                    .append(" to ").append(targetEntityId).append(' ').append(targetEntityUid).append('\n');
            return this;
        }

        /**
         * Nothing marks the entity finished, so this EntityBuilder still appends after endEntity,
         * unlike ObjectBox, which throws IllegalStateException.
         */
        public ModelBuilder endEntity() {
            model.append("end\n");
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {

        public PropertyBuilder id(int id, long uid) {
            model.append("  id ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        public PropertyBuilder flags(int flags) {
            model.append("  flags ").append(flags).append('\n');
            return this;
        }
    }
}
