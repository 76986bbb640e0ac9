/*
 * Base for configuration objects that pair shared DateFormatSettings with a 64-bit feature mask.
 * isEnabled tests a feature's mask against that value, and getAnnotationIntrospector uses the
 * result to choose between the settings' rules and AbstractPlaceholder.INSTANCE. Type and
 * description lookups go through the settings' cache and QueryCache, and subclasses supply the
 * abstract per-type hooks.
 */
package unnamed;

import java.io.Serializable;

public abstract class MapperConfigBase<T extends MapperConfigBase<T>>
		implements ListenerRegistry.ClassResolver, Serializable
{
	private final static long serialVersionUID = 2L;
	public final DateFormatSettings config;
	/**
	 * Bit set of enabled features; it is final, so changing a feature needs a new instance.
	 */
	public final long features;

	public MapperConfigBase(AbstractQuery source, long expFeatures)
	{
		this.config = source.config;
		this.features = expFeatures;
	}

	/**
	 * Combines the {@code size()} bits of every enum constant whose
	 * {@code isEmpty()} flag is set.
	 *
	 * @param <F> Feature enum type
	 * @param defs Enum class whose constants are scanned
	 *
	 * @return Bit vector to use
	 */
	public static <F extends Enum<F> & SizedContainer> int computeFeatureFlags(Class<F> defs)
	{
		int flags = 0;

		for (F value : defs.getEnumConstants()) {
			if (value.isEmpty()) {
				flags |= value.size();
			}
		}

		return flags;
	}

	public MapperConfigBase(DateFormatSettings settings, long expFeatures) {
		this.config = settings;
		this.features = expFeatures;
	}

	public abstract SingletonHolder getTypeResolver(Class<?> type);

	public abstract SerializableSingleton getClassIntrospector();

	public final ResolvedType2 resolveType(Class<?> cls) {
		return this.config.cache.constructType(cls);
	}

	public final AnnotationRegistry getAnnotationIntrospector() {
		return this.isEnabled(JsonFeature.USE_ANNOTATIONS) ? this.config.rules : AbstractPlaceholder.INSTANCE;
	}

	public abstract FormatRules.Value getDefaultFormat(Class<?> type);

	public final void init() {
		// Its only effect is a NullPointerException when config is null.
		this.config.getClass();
	}

	public abstract ObjectIdInfo<?> findObjectIdInfo(Class<?> type, JavaType jtype);

	public abstract boolean acceptsAnnotation(CountProvider annotation);

	public final QueryResult getDescription(ResolvedType2 type) {
		((QueryCache)this.config.serializer).getClass();
		// A cached description is returned as is. On a miss, QueryCache.collect builds one and
		// QueryResult.create wraps it, and the result is not stored here.
		QueryResult cached = QueryCache.lookup(this, type);
		QueryResult result = cached;
		if (cached == null) {
			result = QueryResult.create(QueryCache.collect(this, type, this), type, this);
		}

		return result;
	}

	public final QueryResult getBeanDescription(Class<?> cls) {
		return this.getDescription(this.resolveType(cls));
	}

	public final boolean isEnabled(JsonFeature f) {
		long enabled = this.features;
		long mask = f.mask;
		// Any overlap counts: features 0b110 with mask 0b100 gives 0b100, so the result is true.
		return (mask & enabled) != 0L;
	}

	static {
		InclusionRules.Value defaultStyle = InclusionRules.Value.EMPTY;
		FormatRules.Value defaultValueFormat = FormatRules.Value.EMPTY;
	}
}
