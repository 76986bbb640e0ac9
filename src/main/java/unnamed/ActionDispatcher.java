/*
 * Bundles four unrelated callbacks that read two untyped objects, first and second, and an int
 * fixed at construction. apply collects the regular files of a directory, or of its filtered tree,
 * into an AccumulatorPathVisitor. get passes a supplier's value through a function, and onCancel
 * ends an animator. onDialogButtonClick copies text from one of two preview activities. Each
 * method casts the objects it needs, so an instance works only through the method that matches
 * what it was built with.
 */
package unnamed;

import android.animation.Animator;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Supplier;

import org.apache.commons.io.file.AccumulatorPathVisitor;
import org.apache.commons.io.file.Counters;
import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.filefilter.FileEqualsFileFilter;
import org.apache.commons.io.filefilter.FileFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Only onDialogButtonClick reads type. The other methods give first and second fixed roles: two file filters,
 * a function and a supplier, or an animator and fragment info.
 */
public final class ActionDispatcher
implements CancellationSignal.OnCancelListener,
UnifiedBaseDialog.ButtonClickListener,
IOFunction,
IOSupplier {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object object, Object object2, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object apply(Object object) throws IOException {
        // FileUtils.listFiles' lambda, d -> listAccumulate(d, FileFileFilter.INSTANCE.and(fileFilter),
        // dirFilter, FOLLOW_LINKS); listAccumulate is private, so its body stands here.
        final File directory = (File)object;
        final IOFileFilter dirFilter = (IOFileFilter)this.second;
        // A null dirFilter means depth 1, so only the direct children of directory are listed;
        // otherwise the walk has no depth limit.
        final boolean isDirFilterSet = dirFilter != null;
        // The root must pass the directory filter or the walk would not enter it; other
        // directories pass only if dirFilter accepts them.
        final FileEqualsFileFilter rootDirFilter = new FileEqualsFileFilter(directory);
        final PathFilter dirPathFilter = isDirFilterSet ? rootDirFilter.or(dirFilter) : rootDirFilter;
        // A file is kept only if it is regular and passes first. A file that cannot be visited is
        // skipped with CONTINUE instead of failing the whole walk.
        final AccumulatorPathVisitor visitor = AccumulatorPathVisitor.builder()
                .setPathCounters(Counters.noopPathCounters())
                .setFileFilter(FileFileFilter.INSTANCE.and((IOFileFilter)this.first))
                .setDirectoryFilter(dirPathFilter)
                .setVisitFileFailedFunction((p, e) -> FileVisitResult.CONTINUE)
                .get();
        // Symbolic links are followed. Example: a null dirFilter and a directory holding a.txt and
        // sub/b.txt collects only a.txt. The visitor itself is returned so the caller reads its
        // accumulated file list.
        Files.walkFileTree(directory.toPath(), Collections.singleton(FileVisitOption.FOLLOW_LINKS), isDirFilterSet ? Integer.MAX_VALUE : 1, visitor);
        return visitor;
    }

    /**
     * The supplier runs first and its value goes to the function; an IOException from the function
     * propagates unchanged.
     */
    @Override
    public final Object get() throws IOException {
        // IOFunction.compose(Supplier)'s lambda
        return ((IOFunction)this.first).apply(((Supplier)this.second).get());
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator)this.first;
        SpecialEffectsController.Operation info = (SpecialEffectsController.Operation)this.second;
        // end, unlike cancel, jumps the animator to its final values before returning.
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            info.toString();
        }
    }

    /** Copies the text to the clipboard and confirms with a toast. */
    @Override
    public void onDialogButtonClick(UnifiedBaseDialog unifiedBaseDialog) {
        int type = this.type;
        Object text = this.second;
        Object target = this.first;
        // Type 1 casts first to DocPreviewActivity and any other type casts it to
        // PdfImagePreviewActivity; second must be the String to copy.
        switch (type) {
            case 1: {
                DocPreviewActivity activity = (DocPreviewActivity)target;
                String copied = (String)text;
                int tab = DocPreviewActivity.SOURCE_TAB;
                AppHelper.copyToClipboard(activity.getApplicationContext(), copied);
                activity.showToast(activity.getString(StringResources.translate_copy_str));
                return;
            }
            default: {
                PdfImagePreviewActivity activity = (PdfImagePreviewActivity)target;
                String copied = (String)text;
                int tab = PdfImagePreviewActivity.DEFAULT_TAB;
                AppHelper.copyToClipboard(activity.getApplicationContext(), copied);
                activity.showToast(activity.getString(StringResources.translate_copy_str));
                return;
            }
        }
    }
}
