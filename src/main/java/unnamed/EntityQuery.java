/*
 * Describes a query over EntityType values that adds a feature bit mask, a fixed sort order and a
 * filter scope to the settings held by AbstractQuery. Results come from resolve or lookup. Each
 * tries a cached match, then a built-in match, and only then collects records through QueryCache.
 * The copy constructor derives a query with a different mask, so hasFlag can answer differently
 * while the sort order and scope stay shared.
 */
package unnamed;

public final class EntityQuery extends AbstractQuery<EntityType, EntityQuery> {

	private static final long serialVersionUID = 2L;

	/**
	 * Default mask that the first constructor gives to every query it builds.
	 */
	public static final int typeId = FeatureConfig.computeFeatureFlags(EntityType.class);

	public final int typeMask;

	public final NoneValue sortOrder;

	public final FilterScope filterScope;

	public EntityQuery(
		DateFormatSettings typeContext,
		SubtypeContext subContext,
		NoOpClassResolver classResolver,
		TypeNameCache typeNameResolver,
		OverrideSettings config,
		FilterScope filterScope,
		IntPair skipTake) {
		super(typeContext, subContext, classResolver, typeNameResolver, config, skipTake);
		typeMask = typeId;
		sortOrder = NoneValue.INSTANCE;
		this.filterScope = filterScope;
	}

	@Override
	public final SerializableSingleton getSingleton() {
		return SerializableSingleton.INSTANCE;
	}

	@Override
	public final boolean acceptsAnnotation(CountProvider annotation) {
		return annotationFilter.accepts(annotation);
	}

	/**
	 * Returns the first non-null result of the cached and built-in lookups. collectRecords runs
	 * only when both return null, with this query passed as both the query and the third argument.
	 */
	public final QueryResult resolve(ResolvedType2 type) {
		QueryResult cached = QueryCache.findCached(this, type);
		if (cached == null) {
			cached = QueryCache.findBuiltIn(this, type);
			// Neither lookup matched, so the records are collected anew
			if (cached == null) {
				RecordSet result = QueryCache.collectRecords(this, type, this, false);
				cached = new QueryResult(result);
			}
		}
		return cached;
	}

	public final QueryResult lookup(ResolvedType2 type) {
		QueryResult cached = QueryCache.findCached(this, type);
		if (cached == null) {
			cached = QueryCache.findBuiltIn(this, type);
			// Neither lookup matched, so the records are collected anew
			if (cached == null) {
				RecordSet result = QueryCache.collectRecords(this, type, this, false);
				cached = new QueryResult(result);
			}
		}
		return cached;
	}

	/**
	 * True when any bit is shared. A mask of 0b0101 against feature.mask 0b0100 gives 0b0100, so
	 * true; against 0b0010 it gives 0, so false.
	 */
	public final boolean hasFlag(final EntityType feature) {
		return (typeMask & feature.mask) != 0;
	}

	/**
	 * Keeps the source's sort order and filter scope but replaces the mask, so hasFlag can answer
	 * differently for the copy.
	 */
	public EntityQuery(EntityQuery copy, long u, int typeMask) {
		super(copy, u);
		this.typeMask = typeMask;
		sortOrder = copy.sortOrder;
		filterScope = copy.filterScope;
	}

}
