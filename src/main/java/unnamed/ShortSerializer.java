package unnamed;

import java.io.IOException;

/**
 * 短整型序列化器
 * 
 * 该序列化器负责将Short类型的数据转换为JSON数字。
 * 继承自NumberSerializerBase基类，使用int类型编码。
 * 
 * 主要功能：
 * - 提供共享的静态实例
 * - 将Short值作为整数序列化到JSON
 * 
 */
@ComponentMarker2
public final class ShortSerializer extends NumberSerializerBase<Object> {
    /**
     * 共享的序列化器实例
     */
    public static final ShortSerializer shortSerializer = new ShortSerializer(Short.class, JsonParser3.NumberType.INT);

    /**
     * 构造函数
     * 
     * @param type 序列化器处理的类型
     * @param numberType 数字类型
     */
    public ShortSerializer(Class<?> type, JsonParser3.NumberType numberType) {
        super(type, numberType);
    }

    /**
     * 序列化方法
     * 
     * 将Short类型的值写入JSON生成器。
     * 
     * @param obj 要序列化的对象
     * @param jsonGenerator JSON生成器
     * @param serializerProvider 序列化器提供者
     * @throws IOException IO异常
     */
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider) throws IOException {
        // The cast means only Short values may reach this method. Any other object type fails here
        // with a ClassCastException before anything is written.
        jsonGenerator.writeNumber((Short) obj);
    }
}
