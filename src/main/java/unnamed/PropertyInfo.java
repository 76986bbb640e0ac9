/*
 * Describes one property for a mapper: its name, type, metadata and backing annotated member. It
 * also looks up the property's effective inclusion and format settings. The interface holds one
 * shared default inclusion value. PropertyInfoImpl is a serializable implementation with final
 * fields. Its lookups start from config-wide defaults and merge in annotations found on the
 * member, when there is one.
 */
package unnamed;

import java.io.Serializable;

public interface PropertyInfo extends NamedItem {

    public static final InclusionConfig.InclusionValue DEFAULT_INCLUSION = new InclusionConfig.InclusionValue();
    // Forces FormatConfig.FormatValue to be initialized together with this interface
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        FormatConfig.FormatValue formatValue = FormatConfig.FormatValue.EMPTY;
        return true;
    }

    InclusionConfig.InclusionValue findInclusion(MapperConfig<?> mapperConfig, Class<?> cls);

    AnnotatedMember getMember();

    FormatConfig.FormatValue findFormat(MapperConfig<?> mapperConfig, Class<?> cls);

    AnnotationInfo getFullName();

    PropertyMetadata getMetadata();

    TypeRef2 getType();

    public static class PropertyInfoImpl implements PropertyInfo, Serializable {

        private static final long serialVersionUID = 1L;
        public final AnnotationInfo fullName;
        public final TypeRef2 type;
        public final PropertyMetadata metadata;
        public final AnnotatedMember member;

        public PropertyInfoImpl(AnnotationInfo annotationInfo, TypeRef2 type, AnnotationInfo annotationInfo2, AnnotatedMember member, PropertyMetadata metadata) {
            this.fullName = annotationInfo;
            this.type = type;
            this.metadata = metadata;
            this.member = member;
        }

        /**
         * Starts from the config default for the class. When a member exists and the introspector
         * finds a property-level inclusion, that value is merged into the default; otherwise the
         * default is returned unchanged.
         */
        @Override
        public final InclusionConfig.InclusionValue findInclusion(MapperConfig<?> config, Class<?> cls) {
            InclusionConfig.InclusionValue defaultFormat = config.getDefaultFormat(cls);
            AnnotationIntrospector introspector = config.getAnnotationIntrospector();
            AnnotatedMember annotatedMember = this.member;
            if (annotatedMember != null) {
                InclusionConfig.InclusionValue findPropertyInclusion = introspector.findPropertyInclusion(annotatedMember);
                if (findPropertyInclusion != null) {
                    defaultFormat = defaultFormat.merge(findPropertyInclusion);
                }
            }
            return defaultFormat;
        }

        @Override
        public final AnnotatedMember getMember() {
            return this.member;
        }

        @Override
        public final String getName() {
            return this.fullName.name;
        }

        @Override
        public final AnnotationInfo getFullName() {
            return this.fullName;
        }

        @Override
        public final TypeRef2 getType() {
            return this.type;
        }

        @Override
        public final PropertyMetadata getMetadata() {
            return this.metadata;
        }

        /**
         * config must be an AbstractQuery, or the cast throws ClassCastException. Type resolvers
         * are fetched for both the raw class and cls, and then the query's default format, which
         * may be null, becomes the base. With no member the base is returned. With a member, the
         * introspected format is returned as is when there is no base, or merged into the base
         * otherwise.
         */
        @Override
        public final FormatConfig.FormatValue findFormat(MapperConfig<?> config, Class<?> cls) {
            Class<?> rawClass = this.type.rawClass;
            AbstractQuery query = (AbstractQuery) config;
            query.getTypeResolver(rawClass).getClass();
            query.getTypeResolver(cls).getClass();
            FormatConfig.FormatValue formatValue = query.defaultSettings.defaultFormat;
            FormatConfig.FormatValue formatValue2 = null;
            if (formatValue == null) {
                formatValue = null;
            }
            if (formatValue != null) {
                formatValue2 = formatValue;
            }
            AnnotationIntrospector introspector = config.getAnnotationIntrospector();
            AnnotatedMember annotatedMember = this.member;
            if (annotatedMember == null) {
                return formatValue2;
            }
            FormatConfig.FormatValue findFormat = introspector.findFormat(annotatedMember);
            return formatValue2 == null ? findFormat : formatValue2.merge(findFormat);
        }
    }
}
