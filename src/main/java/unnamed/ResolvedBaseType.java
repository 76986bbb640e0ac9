/*
 * Base for resolved class types: it keeps the raw class's type-parameter bindings, direct
 * superclass and interfaces, and answers hierarchy queries from them. narrowTo searches that
 * hierarchy depth-first, direct interfaces before the superclass, for the entry whose raw class is
 * exactly the requested class. As a Serializer, the type writes itself as a plain string of its
 * raw class name, wrapped in type-id calls when a type serializer is supplied.
 * appendClassDescriptor is a standalone static helper that writes JVM descriptor syntax for a
 * class.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 具体类型的基类。
 */
public abstract class ResolvedBaseType extends ResolvedType2 implements Serializer {

    private static final long serialVersionUID = 1L;

    public final static t19 EMPTY_BINDINGS = t19.g;

    /**
     * 此类型的类型参数绑定。传入 null 时使用空绑定，因此不为 null。
     */
    public final t19 bindings;

    /**
     * 直接超类，可能为 null。
     */
    public final ResolvedType2 superClass;

    /**
     * 实现的接口，可能为 null。
     */
    public final ResolvedType2[] interfaces;

    /*
    /**********************************************************************
    /* 构造
    /**********************************************************************
     */

    public ResolvedBaseType(Class<?> raw, t19 bindings, ResolvedType2 superClass,
            ResolvedType2[] interfaces, int hash, Object valueHandler, Object typeHandler,
            boolean asStatic)
    {
        super(raw, hash, valueHandler, typeHandler, asStatic);
        this.bindings = (bindings == null) ? EMPTY_BINDINGS : bindings;
        this.superClass = superClass;
        this.interfaces = interfaces;
    }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    @Override
    public final String toCanonical() {
        // Only the raw class name is returned, so types that differ just in their bindings produce
        // the same canonical string.
        return getRawClassName();
    }

    @Override
    public final ResolvedType2 containedType(int index) { return bindings.d(index); }
    @Override
    public final int containedTypeCount() { return bindings.b_3.length; }

    @Override
    public final ResolvedType2 narrowTo(Class<?> subtype)
    {
        // 相同的原始类？无需缩小
        if (subtype == this.rawClass) {
            return this;
        }
        // if subtype is an interface, does this type implement it?
        if (subtype.isInterface()) {
            // Interfaces are searched only when the requested class is itself an interface, since
            // a class can never appear among implemented interfaces; each interface recurses
            // through its own narrowTo.
            if (this.interfaces != null) {
                for (ResolvedType2 intType : this.interfaces) {
                    ResolvedType2 resolved = intType.narrowTo(subtype);
                    // The first interface that yields a match wins, following the order of the
                    // interfaces array.
                    if (resolved != null) {
                        return resolved;
                    }
                }
            }
        }

        // 尝试寻找超类链
        if (this.superClass != null) {
            // This also runs for interface requests, so an interface implemented higher up the
            // superclass chain is still found.
            ResolvedType2 resolved = this.superClass.narrowTo(subtype);
            if (resolved != null) {
                return resolved;
            }
        }

        // Null means neither this type nor any supertype reachable through the stored links has
        // the requested raw class.
        return null;
    }

    @Override
    public t19 getBindings() {
        return bindings;
    }

    @Override
    public final List<ResolvedType2> getInterfaces() {
        final ResolvedType2[] interfaces = this.interfaces;
        // An empty or single-entry array yields an immutable list; a longer one goes through
        // Arrays.asList, which is fixed-size and writes through to the interfaces array.
        if (interfaces == null) {
            return Collections.emptyList();
        }
        switch (interfaces.length) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(interfaces[0]);
        default:
        }
        return Arrays.asList(interfaces);
    }


    /**
     * 返回直接超类（可能为 null）。
     */
    @Override
    public ResolvedType2 getElementType() { return superClass; }

    /*
    /**********************************************************************
    /* Serializer
    /**********************************************************************
     */

    @Override
    public final void write(dy5 g, SerializerProvider2 provider) throws IOException {
        // Output is only the raw class name; bindings, superclass and interfaces are not written,
        // and provider is not used.
        g.H1(getRawClassName());
    }

    @Override
    public final void writeWithContext(dy5 g, SerializerProvider2 provider, m29 typeSer)
            throws IOException
    {
        // The value is tagged VALUE_STRING, and the same typeIdDef object is passed to typeSer.e
        // before the plain write and to typeSer.f after it.
        ParsingState typeIdDef = new ParsingState(i06.VALUE_STRING, this);
        typeSer.e(g, typeIdDef);
        write(g, provider);
        typeSer.f(g, typeIdDef);
    }


    /*
    /**********************************************************************
    /* Extended API
    /**********************************************************************
     */

    /**
     *
     * @param expCount Number of type parameters the raw class is expected to have
     */
    public final boolean hasTypeParamCount(int expCount) {
        // Compares against the raw class's declared type variables, not the bindings: for a raw
        // class declaring one type parameter, expCount 1 returns true.
        return (rawClass.getTypeParameters().length) == expCount;
    }

    /**
     * 返回原始类的名称。
     */
    public String getRawClassName() {
        // Class.getName gives binary names, so nested classes use '$', as in java.util.Map$Entry.
        return rawClass.getName();
    }

    /**
     * 将给定类的描述符追加到 sb。
     */
    public static void appendClassDescriptor(Class<?> innerClass, StringBuilder sb,
            boolean appendSemicolon)
    {
        // Primitives map to single-letter JVM codes, for example int to I, long to J and void to
        // V; appendSemicolon has no effect for them.
        if (innerClass.isPrimitive()) {
            if (innerClass == Boolean.TYPE) {
                sb.append('Z');
            } else if (innerClass == Byte.TYPE) {
                sb.append('B');
            } else if (innerClass == Short.TYPE) {
                sb.append('S');
            } else if (innerClass == Character.TYPE) {
                sb.append('C');
            } else if (innerClass == Integer.TYPE) {
                sb.append('I');
            } else if (innerClass == Long.TYPE) {
                sb.append('J');
            } else if (innerClass == Float.TYPE) {
                sb.append('F');
            } else if (innerClass == Double.TYPE) {
                sb.append('D');
            } else if (innerClass == Void.TYPE) {
                sb.append('V');
            } else {
                // 应该永远不会发生
                ActionUtil.fail("Unrecognized primitive type: "+innerClass.getName());
            }
        } else {
            // Reference types become L plus the name with dots turned into slashes: String gives
            // Ljava/lang/String, followed by ; only when appendSemicolon is true.
            sb.append('L');
            String name = innerClass.getName();
            for (int i = 0, len = name.length(); i < len; ++i) {
                char c = name.charAt(i);
                if (c == '.') c = '/';
                sb.append(c);
            }
            if (appendSemicolon) {
                sb.append(';');
            }
        }
    }
}
