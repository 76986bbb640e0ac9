package unnamed;

import androidx.camera.camera2.impl.State3AControl;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

public final class Callback3 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Callback3(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        Object second = this.second;
        Object first = this.first;
        switch(this.kind) {
            case 0:
                // State3AControl.applyUpdate's completion lambda (private in camera2), invoked
                // reflectively
                try {
                    java.lang.reflect.Method lambda = State3AControl.class.getDeclaredMethod("applyUpdate$lambda$3", List.class, State3AControl.class, Throwable.class);
                    lambda.setAccessible(true);
                    return lambda.invoke(null, (List) first, (State3AControl) second, (Throwable) o);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            default:
                TmDaoImpl dao = (TmDaoImpl)first;
                TmEntry entry = (TmEntry)second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection)o;
                return dao.cacheHelper.insertAndReturnId(connection, entry);
        }
    }
}
