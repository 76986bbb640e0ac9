package unnamed;

import java.util.ArrayList;

/**
 * 构造器参数描述符：绑定一个 {@link SchemaType2}（构造器）及解析模式，
 * 供注解内省与参数绑定阶段使用。
 */
public final class ParamResolver {

    // optimization: to save on allocations, let's share empty instances
    public final static QualifiedName[] EMPTY_ARGS = new QualifiedName[0];

    /**
     * 解析模式；未指定时为 DEFAULT。
     */
    public final CreatorAnnotation.CreatorMode mode;

    /**
     * {@link SchemaType2} that this container represents
     */
    public final SchemaType2 descriptor;
    // Whether a mode was passed explicitly
    public final boolean explicitMode;
    // // // Then our resolved parts (lazily constructed)

    /**
     * Explicit names of the parameters.
     */
    public QualifiedName[] namedValues;

    /**
     * Names to use as defaults.
     */
    public QualifiedName[] defaultValues;

    public ArrayList pending;

    /**
     * @param param 参数描述
     * @param mode 解析模式，可为 null
     */
    public ParamResolver(SchemaType2 param, CreatorAnnotation.CreatorMode mode) {
        this.descriptor = param;
        // mode is never null after this (null becomes DEFAULT), so explicitMode is the only record
        // that the caller gave one.
        this.explicitMode = (mode != null);
        this.mode = (mode == null) ? CreatorAnnotation.CreatorMode.DEFAULT : mode;
    }

    public void initialize(MapperConfigBase config) {
        // Runs once: a non-null namedValues means already initialized, and later calls, even with
        // another config, change nothing.
        if (namedValues == null) {

            SchemaType2 type = this.descriptor;
            final int argCount = type.getParameterCount();
            if (argCount == 0) {
                // Zero-parameter creators share EMPTY_ARGS, so these arrays must never be written
                // to.
                namedValues = defaultValues = EMPTY_ARGS;
                return;
            }
            defaultValues = new QualifiedName[argCount];
            namedValues = new QualifiedName[argCount];
            AnnotationRegistry intr = config.getAnnotationIntrospector();
            for (int i = 0; i < argCount; ++i) {
                AnnotatedClass param = type.getParameter(i);
                String n = intr.findName(param);
                // A null or empty name leaves the slot null; the same goes for an empty default
                // name.
                if (n != null && !n.isEmpty()) {
                    namedValues[i] = QualifiedName.fromName(n);
                }
                QualifiedName nvp = intr.findDefaultName(param);
                if (nvp != null && !nvp.isEmpty()) {
                    defaultValues[i] = nvp;
                }
            }
        }
    }


    @Override
    public String toString() {
        return "(mode=" + mode + ")" + descriptor;
    }

    /**
     * 判断所有参数是否已解析（名称或默认值齐备）
     */
    public boolean isSatisfied(MapperConfigBase<?> config) {

        // Requires initialize to have run, since namedValues is read directly. Each parameter
        // needs a default name, an explicit name or a default value. The first one lacking all
        // three gives false; zero parameters give true.
        AnnotationRegistry intr = config.getAnnotationIntrospector();
        for (int i = 0, end = namedValues.length; i < end; ++i) {
            if (defaultValues[i] != null) {
                continue;
            }
            if (namedValues[i] != null) {
                continue;
            }
            final String fieldN = intr.findDefaultValue(descriptor.getParameter(i));
            if (fieldN == null) {// no default value either
                return false;
            }
        }
        return true;
    }
}
