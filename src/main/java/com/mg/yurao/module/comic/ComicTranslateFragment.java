/*
 * Fragment for translating comic pages: it shows the chosen page bitmaps in a ViewPager2 with a
 * page counter and opens a multi-select image picker. It gates translation behind VIP status,
 * bubble and inpaint model readiness, and AI consent. Pages are written to MediaStore as PNGs,
 * optionally followed by an EXIF note. The binding and page adapter exist only between
 * onCreateView and onDestroyView, so UI methods check them for null first, while the single-thread
 * executor lives until onDestroy.
 */
package com.mg.yurao.module.comic;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.R;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.AiConsentGate;
import unnamed.AppHelper;
import unnamed.BindingHelper;
import unnamed.BitmapListAdapter;
import unnamed.CallbackAdapter2;
import unnamed.ClickDispatcher3;
import unnamed.ComicDownloadListener;
import unnamed.DismissableDialog;
import unnamed.BubbleModelDownloadDialog;
import unnamed.DispatchTask2;
import unnamed.DownloadCallback;
import android.media.ExifInterface;
import unnamed.FeedbackClickListener2;
import unnamed.FeedbackClickListener3;
import unnamed.LiveDataObserver4;
import unnamed.OnboardingPagerBinding;
import unnamed.RecordFactory8;
import com.mg.translation.translate.vo.TranslateTypeVO;
import unnamed.PreferenceStore2;
import unnamed.TranslateManager;
import unnamed.VipChecker;
import unnamed.VipUpgradeListener;

public class ComicTranslateFragment extends Fragment {

    public OnboardingPagerBinding binding;
    public ComicTranslateViewModel viewModel;
    public BitmapListAdapter pageAdapter;
    public List<Bitmap> bitmaps;
    /**
     * One background thread for the fragment's whole lifetime; shutdownNow in onDestroy interrupts
     * running work and drops queued tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Bitmap currentBitmap;
    public ArrayList pages;

    /**
     * Registered in a field initializer, which meets the rule that activity-result launchers be
     * registered before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter2(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {

            // On any inflation error an empty View is returned and binding stays null, so
            // onViewCreated skips all setup.
            binding = (OnboardingPagerBinding) BindingHelper.inflate(inflater, R.layout.fragment_comic_translate, container, false, null);
            return binding.getRoot();
        } catch (Exception e) {
            e.getMessage();
            return new View(requireContext());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The executor is tied to the fragment, not its view, so it survives view recreation and
        // stops only here.
        executor.shutdownNow();
    }

    @Override
    public final void onDestroyView() {
        // Adapter bitmaps are cleared and the pager detached before the binding is dropped, so the
        // destroyed view stops referencing the page bitmaps.
        if (pageAdapter != null) {
            pageAdapter.setBitmaps(null);
        }
        if (binding != null && binding.pager != null) {
            binding.pager.setAdapter(null);
        }
        super.onDestroyView();
        pageAdapter = null;
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding == null) return;

        // 以类名作为默认 key 从本 Fragment 的 ViewModelStore 获取 ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultFactory, defaultExtras);
        kotlin.reflect.KClass<ComicTranslateViewModel> modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ComicTranslateViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local or anonymous classes have no qualified name; the failure is reported through
        // RecordFactory8.fail and setup stops before any listeners are attached.
        if (qualifiedName == null) {
            RecordFactory8.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Uses the same key that ViewModelProvider uses for its default get, so this returns the
        // instance already in this fragment's store across view recreations.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        viewModel.getState().observe(getViewLifecycleOwner(), new LiveDataObserver4(this, 0));

        binding.nextButton.setOnClickListener(new FeedbackClickListener2(this, 2));
        binding.skipButton.setOnClickListener(new FeedbackClickListener3(this, 1));
        binding.actionButton.setOnClickListener(new ClickDispatcher3(this, 1));

        pageAdapter = new BitmapListAdapter();
        binding.pager.setAdapter(pageAdapter);
        // Keeps the page counter in step with swipes.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                updatePageIndicator(i);
            }
        };
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * The checks run in a fixed order, and the first unmet one shows its dialog and stops: VIP
     * status, then the bubble model, then the inpaint model (only when inpainting is configured),
     * and finally the AI consent gate, which is handed DispatchTask2.
     */
    public final void checkAccessAndTranslate() {

        Context context = requireContext();
        boolean isVip = VipChecker.isVip(context);
        if (!isVip) {

            // isAdded is checked so that requireContext does not throw once the fragment has
            // detached.
            if (!isAdded()) return;
            // 标题和消息直接写入对话框参数
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.vip_upgrade);
            builder.setMessage(R.string.comic_translate_vip_required_message);
            // Cancel has no listener, so it only dismisses the dialog.
            builder.setPositiveButton(R.string.vip_upgrade, new VipUpgradeListener(this));
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
            return;
        }

        BubbleModelManager bubbleManager = BubbleModelManager.getInstance(context);
        boolean bubbleModelReady = bubbleManager.isModelReady();
        if (!bubbleModelReady) {

            if (!isAdded()) return;
            new BubbleModelDownloadDialog(requireContext(), new ComicDownloadListener(this)).show();
            return;
        }

        // When inpainting is not configured, its model is never checked.
        boolean configured = InpaintModelManager.isConfigured();
        if (configured) {
            boolean inpaintReady = InpaintModelManager.getInstance(context).isModelReady();
            if (!inpaintReady) {

                if (!isAdded()) return;
                new DismissableDialog(requireContext(), new DownloadCallback(this)).show();
                return;
            }
        }

        AiConsentGate.runWithAiConsent(context, new DispatchTask2(this, context, 0));
    }

    public final void updatePageIndicator(int position) {
        if (binding == null || pageAdapter == null) return;
        // position is 0-based but displayed 1-based: position 2 of 5 pages passes 3 and 5 to the
        // format string.
        int size = pageAdapter.bitmaps.size();
        // A single page, or none, hides the counter.
        if (size <= 1) {
            binding.titleText.setVisibility(View.GONE);
            return;
        }
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(getString(R.string.comic_translate_page_indicator_format, position + 1, size));
    }

    public final void postToUi(Runnable runnable) {
        Activity activity = getActivity();
        // Does nothing when the fragment has no activity or the activity is finishing or
        // destroyed; otherwise runOnUiThread runs the task at once if already on the UI thread, or
        // posts it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(runnable);
    }

    public final void showPage(Bitmap bitmap) {
        // Null clears the pager, the same as an empty list.
        if (bitmap == null) {
            showPages(null);
            return;
        }
        ArrayList<Bitmap> list = new ArrayList<Bitmap>(1);
        list.add(bitmap);
        showPages(list);
    }

    public final void showPages(List<Bitmap> list) {
        if (binding == null || pageAdapter == null) return;
        // Empty input hides both the pager and the counter and empties the adapter.
        if (list == null || list.isEmpty()) {
            binding.pager.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            pageAdapter.setBitmaps(null);
            return;
        }
        pageAdapter.setBitmaps(list);
        binding.pager.setVisibility(View.VISIBLE);
        // Jumps back to the first page without a smooth scroll.
        binding.pager.setCurrentItem(0, false);
        if (list.size() > 1) {
            binding.titleText.setVisibility(View.VISIBLE);
            updatePageIndicator(0);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    public final void openImagePicker() {
        // Launch failures, such as no app handling the pick intent, are ignored, so nothing
        // happens.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Several images may be picked; the result goes to pickImageLauncher's callback.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickImageLauncher.launch(intent);
        }
        catch (Exception ignored) {
        }
    }

    /**
     * Writes the bitmap as a lossless PNG into a new MediaStore image row named nameTag plus the
     * current milliseconds; for example, tag "p" and time 123 give "p123.png". Unlike
     * exportPageToGallery, no RELATIVE_PATH is set. Returns the row's Uri on success; any failure
     * deletes the inserted row and returns null.
     */
    public final Uri saveBitmapToGallery(Bitmap bitmap, String nameTag) {
        Uri uri = null;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, nameTag + System.currentTimeMillis() + ".png");
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

            uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                OutputStream outputStream = requireContext().getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        // A false return from compress is turned into an exception so that it
                        // takes the cleanup path below.
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            throw new IOException("PNG encoding failed");
                        }
                    } catch (Throwable th) {
                        try {
                            outputStream.close();
                        } catch (Throwable th2) {
                            // A close failure is attached to the original error rather than
                            // replacing it.
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    outputStream.close();
                    // Metadata is written only after the stream is closed, so the full PNG is in
                    // place; metadata errors do not change the return value.
                    writeMetadata(uri);
                    return uri;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception ignored) {}

        // Reached after any exception; the row inserted above is deleted so no empty gallery entry
        // remains.
        deleteInsertedRow(uri);
        return null;
    }

    /**
     * Follows the same write sequence as saveBitmapToGallery but reports success as a boolean.
     */
    public final boolean exportPageToGallery(Bitmap bitmap, String nameTag) {
        Uri uri = null;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, nameTag + System.currentTimeMillis() + ".png");
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from API 29 (Q), so only on those versions is the image
            // placed under Pictures/ComicTranslate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ComicTranslate");
            }

            uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // No row was inserted, so there is nothing to delete.
            if (uri == null) return false;

            OutputStream outputStream = requireContext().getContentResolver().openOutputStream(uri);
            if (outputStream != null) {
                try {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw new IOException("PNG encoding failed");
                    }
                } catch (Throwable th) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                outputStream.close();
                writeMetadata(uri);
                return true;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception ignored) {}
        deleteInsertedRow(uri);
        return false;
    }

    private void deleteInsertedRow(Uri uri) {
        // Null means nothing was inserted; delete errors are ignored, so cleanup never throws.
        if (uri == null) return;
        try {
            requireContext().getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {}
    }

    /**
     * Adds a user-comment EXIF tag naming the selected translation engine, but only while the
     * fragment is attached and AppHelper.isSpecialChannel is true for the application context.
     */
    public final void writeMetadata(Uri uri) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (!AppHelper.isSpecialChannel(applicationContext)) {
            return;
        }
        try {
            ContentResolver contentResolver = applicationContext.getContentResolver();
            // The engine the comic was translated with, named in the label below.
            TranslateTypeVO translateType = TranslateManager.getInstance(applicationContext).findTranslateType(PreferenceStore2.getInstance(applicationContext).getInt("translate_type", 2));
            // The engine id comes from the translate_type preference and defaults to 2; an unknown
            // id leaves the name empty.
            String translateServiceName = translateType != null ? translateType.getName() : "";
            try {
                // Opened read-write because saveAttributes rewrites the file through this
                // descriptor.
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "rw");
                try {
                    if (openFileDescriptor != null) {
                        ExifInterface exifReader = new ExifInterface(openFileDescriptor.getFileDescriptor());
                        // Marks the saved picture as AI-translated, naming the service.
                        exifReader.setAttribute(ExifInterface.TAG_USER_COMMENT, "AI translated: " + translateServiceName);
                        exifReader.saveAttributes();
                    } else {
                        Objects.toString(uri);
                    }
                } catch (Throwable th) {
                    // Closes the descriptor and rethrows; IOExceptions are caught below and any
                    // other error by the outer catch, so a metadata failure never reaches the save
                    // methods.
                    if (openFileDescriptor != null) {
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
        } catch (Throwable th3) {
            th3.getMessage();
        }
    }
}
