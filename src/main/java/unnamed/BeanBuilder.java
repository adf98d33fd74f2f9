/*
 * Collects the parts of a bean handler through setters and public fields, then `build()` turns
 * them into a `BeanHandler` for the described type. `build()` copies the property list to an array
 * and fixes access on each property when the config allows overriding access modifiers. It also
 * fixes access on the instance creator and on the type id member. `setConfig` must run before
 * `build()` whenever there are properties or a type id, because those paths call
 * `config.isEnabled`.
 */
package unnamed;

import java.util.List;

public class BeanBuilder {
    /**
     * Shared zero-length array, used when a handler is still built although it has no properties.
     */
    public static final PropertyHandler[] NO_PROPS = new PropertyHandler[0];
    public final BeanDescriptor beanDesc;

    
    public List<PropertyHandler> properties;

    
    public PropertyHandler[] creatorProperties;

    
    public InstanceCreator valueInstantiator;

    
    public ObjectIdInfo objectIdInfo;

    
    public TypeIdMember typeIdInfo;

    
    public Object defaultBean;

    
    public MapperSettings config;

    
    public BeanBuilder(BeanDescriptor bd) {
        beanDesc = bd;
    }

    public ValueHandler<?> build() {
        final PropertyHandler[] props;

        // With no properties, a handler is still built if an instance creator or object id info is
        // set. Otherwise `build()` returns null, so callers must handle a null result.
        if (properties == null || properties.isEmpty()) {
            if ((valueInstantiator != null)
                    || (objectIdInfo != null)) {
                props = NO_PROPS;
            } else {
                return null;
            }
        } else {
            // Copies into a new array sized to the list, so later edits to the list do not reach
            // the built handler.
            props = properties.toArray(new PropertyHandler[properties.size()]);
            final int pcount = props.length;
            if (config.isEnabled(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                for (int i = 0; i < pcount; i++) {
                    props[i].fixAccess(config);
                }
            }
        }

        if (valueInstantiator != null) {
           valueInstantiator.fixAccess(config);
        }
        if (typeIdInfo != null) {
            if (config.isEnabled(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                // The boolean passed says whether public members may also be overridden; it is
                // only consulted once overriding in general is enabled.
                typeIdInfo.fixAccess(config.isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
        }
        return new BeanHandler(beanDesc.getType(), this, props, creatorProperties);
    }

    
    /**
     * Uses only the bean type and ignores every collected part, including properties, creator and
     * ids.
     */
    public BeanHandler buildEmpty() {
        return BeanHandler.createEmpty(beanDesc.getType());
    }

    public void setValueInstantiator(InstanceCreator valueInstantiator) {
        this.valueInstantiator = valueInstantiator;
    }

    public void setConfig(MapperSettings config) {
        this.config = config;
    }

    public void setProperties(List<PropertyHandler> properties) {
        this.properties = properties;
    }

    public void setCreatorProperties(PropertyHandler[] properties) {
        this.creatorProperties = properties;
    }

    public void setObjectIdInfo(ObjectIdInfo objectIdInfo) {
        this.objectIdInfo = objectIdInfo;
    }

    public void setTypeIdInfo(TypeIdMember typeIdInfo) {
        // A second call throws `IllegalArgumentException`, even with the same member. Writing the
        // public field directly skips this check.
        if (this.typeIdInfo != null) {
            throw new IllegalArgumentException("Multiple type ids specified with "
                    +this.typeIdInfo+" and "+typeIdInfo);
        }
        this.typeIdInfo = typeIdInfo;
    }

    public void setDefaultBean(Object defaultBean) {
        this.defaultBean = defaultBean;
    }

    public InstanceCreator getValueInstantiator() { return valueInstantiator; }
    public BeanDescriptor getBeanDesc() { return beanDesc; }
    public Object getDefaultBean() { return defaultBean; }
    public ObjectIdInfo getObjectIdInfo() { return objectIdInfo; }
    public List<PropertyHandler> getProperties() { return properties; }
    public TypeIdMember getTypeIdInfo() { return typeIdInfo; }
}
