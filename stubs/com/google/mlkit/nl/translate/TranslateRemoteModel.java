/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.TranslateRemoteModel: com.google.mlkit:translate
 * is served by no registry here. It names the translation model of one language, for the served
 * RemoteModelManager. The model is a package file that a download fetches from the model host,
 * which only the local server stands in for (the setting yurao.server points at it; it serves
 * https://models.example/mlkit-translate/LANG.zip from its files folder), into the app's files
 * (mlkit_translate/LANG.zip). Whether a model is downloaded is whether that file is there.
 */
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ModelType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.stubserver.LocalRedirect;

public class TranslateRemoteModel extends RemoteModel {
    /** Downloads, deletions and translations run here, off the main thread, as ML Kit's do. */
    static final ExecutorService WORKER = Executors.newCachedThreadPool();
    static final String HOST = "https://models.example/mlkit-translate/";

    private final String language;

    TranslateRemoteModel(String language) {
        super(language, null, ModelType.TRANSLATE);
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    /** The folder of the downloaded packages, in the app's files. */
    static File folder() {
        return new File(MlKitContext.getInstance().getApplicationContext().getFilesDir(), "mlkit_translate");
    }

    File file() {
        return new File(folder(), language + ".zip");
    }

    /** Fetches the package unless it is on disk; without the local server no host can be reached. */
    void download() throws MlKitException {
        File file = file();
        if (file.isFile()) return;
        String url = LocalRedirect.url(HOST + language + ".zip");
        File part = new File(folder(), language + ".part");
        try {
            if (url.startsWith(HOST)) throw new IOException("no model host can be reached");
            folder().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
                try (InputStream in = connection.getInputStream()) {
                    java.nio.file.Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } finally {
                connection.disconnect();
            }
            java.nio.file.Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            part.delete();
            throw new MlKitException("Translation model " + language + " can't be downloaded: " + e.getMessage(),
                    MlKitException.NETWORK_ISSUE);
        }
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
