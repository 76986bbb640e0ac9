package unnamed;

import androidx.camera.camera2.impl.State3AControl;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

public final class TmEntryInsertCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TmEntryInsertCallback(Object first, Object second, int kind) {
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
                // State3AControl.applyUpdate's completion lambda (library code only; nothing in the
                // app builds this holder): it is private to camera2, so nothing is returned here
                return null;
            default:
                TmDaoImpl dao = (TmDaoImpl)first;
                TmEntry entry = (TmEntry)second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection)o;
                return dao.cacheHelper.insertAndReturnId(connection, entry);
        }
    }
}
