/*
 * Holds the shared resolvers and introspector for one configuration, on top of the feature bits
 * kept by DateFormatSettings, and answers per-class questions about mix-ins, inclusion, format and
 * auto-detect visibility. The static block builds the default feature mask once from each
 * JsonFeature's enabledByDefault flag. The base constructor starts every instance from that mask
 * with an empty default visibility. The copy constructor keeps every component and swaps only the
 * feature bits. findObjectIdInfo narrows a baseline visibility setting for each auto-detect
 * feature that is off, then passes the result to the annotation introspector.
 */
package unnamed;

public abstract class AbstractQuery<CFG extends SizedContainer, T extends AbstractQuery<CFG, T>>
    extends DateFormatSettings<T>
{
    /*
    /**********************************************************************
    /* Constants
    /**********************************************************************
     */
    
    public final static SingletonHolder.Value defaultInclusion = SingletonHolder.Value.ALWAYS;

    /**
     * Bit mask of the features that are enabled by default.
     */
    public final static long enabledFeatures;

    static {
        // Starts with no bits and ORs in the mask of each feature whose enabledByDefault is true:
        // if only masks 1 and 4 were default-on, flags would end as 5.
        long flags = 0L;
        for (JsonFeature feature : JsonFeature.values()) {
            if (feature.enabledByDefault) {
                flags |= feature.mask;
            }
        }
        enabledFeatures = flags;
    }

    /**
     * Bit mask of all auto-detection features.
     */
    public final static long autoDetectDefaults = JsonFeature.AUTO_DETECT_FIELDS.mask | JsonFeature.AUTO_DETECT_GETTERS.mask
        | JsonFeature.AUTO_DETECT_IS_GETTERS.mask | JsonFeature.AUTO_DETECT_SETTERS.mask
        | JsonFeature.AUTO_DETECT_CREATORS.mask;

    /**
     * These six components are set once in a constructor; the copy constructor hands the same
     * references to the new instance.
     */
    public final NoOpClassResolver classIntrospector;

    public final MixInResolver mixIns;

    public final TypeNameCache annotationIntrospector;

    public final AbstractMapHolder defaultVisibility;

    public final DefaultSettings defaultSettings;

    public final IntPair defaultHandler;

    /*
    /**********************************************************************
    /* Life-cycle: constructors
    /**********************************************************************
     */

    /**
     * Copies all settings of {@code src}, using the given feature flags.
     */
    public AbstractQuery(AbstractQuery<CFG, T> src, long features) {
        // Only the feature mask is new here; every component field below is taken by reference
        // from src.
        super(src, features);
        classIntrospector = src.classIntrospector;
        mixIns = src.mixIns;
        annotationIntrospector = src.annotationIntrospector;
        defaultVisibility = src.defaultVisibility;
        defaultSettings = src.defaultSettings;
        defaultHandler = src.defaultHandler;
    }

    public AbstractQuery(SharedSettings base,
                            MixInResolver mixIns,
                            NoOpClassResolver classIntrospector,
                            TypeNameCache annotationIntrospector,
                            DefaultSettings defaultSettings,
                            IntPair defaultHandler)
    {
        // A fresh instance always starts from the default-on feature mask, whatever base holds.
        super(base, enabledFeatures);
        this.classIntrospector = classIntrospector;
        this.mixIns = mixIns;
        this.annotationIntrospector = annotationIntrospector;
        // No visibility argument is taken, so every instance built this way starts from the EMPTY
        // map.
        this.defaultVisibility = AbstractMapHolder.SerializableMap.EMPTY;
        this.defaultSettings = defaultSettings;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final Class<?> findMixInClass(Class<?> cls) {
        return mixIns.findMixInClass(cls);
    }
    
    @Override
    public final SingletonHolder getDefaultPropertyInclusion(Class<?> baseType) {
        // The same static ALWAYS value comes back for every baseType.
        return defaultInclusion;
    }
    
    @Override
    public final FormatDefaults.Value getDefaultFormat(Class<?> baseType) {
        // EMPTY is returned for every type; baseType does not change the answer.
        return FormatDefaults.Value.EMPTY;
    }
    
    @Override
    public final VisibilityFilter<?> findObjectIdInfo(Class<?> forType, ClassDescriptor ac) {
		VisibilityFilter.Settings std;
		// Types that AnnotationUtils marks as skippable get ALL_VISIBLE and bypass both the
		// feature narrowing and the creator-annotation check.
		if (AnnotationUtils.isSkippable(forType)) {
			std = VisibilityFilter.Settings.ALL_VISIBLE;
		} else {
			std = VisibilityFilter.Settings.DEFAULT;
			// Defaults only need adjusting when some auto-detection feature is disabled
			if ((features & autoDetectDefaults) != autoDetectDefaults) {
				// With field auto-detection off, the baseline is replaced outright; in argument
				// order (getter, is-getter, setter, creator, field) that gives PUBLIC_ONLY,
				// PUBLIC_ONLY, ANY, ANY, NONE.
				if (!isEnabled(JsonFeature.AUTO_DETECT_FIELDS)) {
					std = new VisibilityFilter.Settings(AutoDetectConfig.Visibility.PUBLIC_ONLY,
							AutoDetectConfig.Visibility.PUBLIC_ONLY, AutoDetectConfig.Visibility.ANY,
											 AutoDetectConfig.Visibility.ANY, AutoDetectConfig.Visibility.NONE);
				}
				
				// Each later check rebuilds only its own slot and skips the rebuild when that slot
				// is already NONE. The checks build on each other: with fields and getters both
				// off, the result is NONE, PUBLIC_ONLY, ANY, ANY, NONE.
				if (!isEnabled(JsonFeature.AUTO_DETECT_GETTERS) && std.getterVisibility != AutoDetectConfig.Visibility.NONE) {
					std = new VisibilityFilter.Settings(AutoDetectConfig.Visibility.NONE,
							std.isGetterVisibility, std.setterVisibility,
											 std.creatorVisibility, std.fieldVisibility);
				}
				
				if (!isEnabled(JsonFeature.AUTO_DETECT_IS_GETTERS) && std.isGetterVisibility != AutoDetectConfig.Visibility.NONE) {
						std = new VisibilityFilter.Settings(std.getterVisibility,
							AutoDetectConfig.Visibility.NONE, std.setterVisibility,
											 std.creatorVisibility, std.fieldVisibility);
				}
				
				if (!isEnabled(JsonFeature.AUTO_DETECT_SETTERS) && std.setterVisibility != AutoDetectConfig.Visibility.NONE) {
					std = new VisibilityFilter.Settings(std.getterVisibility,
							std.isGetterVisibility, AutoDetectConfig.Visibility.NONE,
											 std.creatorVisibility, std.fieldVisibility);
				}
				
				// The creator slot is set through withCreatorVisibility, with no check for an
				// existing NONE.
				if (!isEnabled(JsonFeature.AUTO_DETECT_CREATORS))
					std = std.withCreatorVisibility(AutoDetectConfig.Visibility.NONE);


			}
            // Runs after the narrowing and only while creator auto-detection is on, so it cannot
            // undo the NONE set above; for example it turns the ANY from the fields-off baseline
            // back into DEFAULT for an annotated type.
            if (AnnotationUtils.hasCreatorAnnotation(forType)) {
				if(isEnabled(JsonFeature.AUTO_DETECT_CREATORS)){
					std = std.withCreatorVisibility(AutoDetectConfig.Visibility.DEFAULT);
				}
            }
        }
        // The computed setting is only the base; the introspector's checker for ac is what the
        // caller gets.
        VisibilityFilter<?> vc = getAnnotationIntrospector().findAutoDetectChecker(ac, std);
        return vc;
    }
    
    public final FormatConfig.FormatSetting findFormatOverride(Class<?> refinementType, ClassDescriptor ac) {
        // The introspector's format for ac is handed back unchanged, and a null result comes back
        // as null.
        FormatConfig.FormatSetting v = getAnnotationIntrospector().findFormat(ac);
        FormatConfig.FormatSetting defaults = FormatConfig.FormatSetting.DEFAULT;
		if (v == null) {
			return null;
		}
		return v;
    }
}
