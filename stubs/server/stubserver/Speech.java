package server.stubserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import server.stubserver.Main.Reply;

/**
 * Stands in for Google Translate's speech path (translate.google.com/translate_tts?tl=LANG&q=TEXT):
 * Debian's espeak-ng (package espeak-ng) speaks q in the voice of tl, run as a process per request.
 * The answer is a WAV file. The app stores it under a .mp3 name and plays it with MediaPlayer, which
 * tells the format from the content, not from the name. A language espeak-ng has no voice for gets
 * 400, as the service answers, and the app goes on to its next engine.
 */
public final class Speech {
    private Speech() {
    }

    public static Reply google(Req req) throws IOException {
        String q = req.param("q");
        String tl = req.param("tl");
        if (q == null || q.isBlank() || tl == null) {
            return Reply.text(400, "q and tl are needed");
        }
        byte[] wav = espeak(q, tl);
        return wav == null ? Reply.text(400, "no voice for " + tl) : new Reply(200, "audio/wav", wav);
    }

    /**
     * The WAV espeak-ng makes of text in the voice of language ("es", "es-ES", "zh-CN"...; the
     * whole tag first, then its first part), or null when it has no such voice.
     */
    public static byte[] espeak(String text, String language) throws IOException {
        String tag = language.toLowerCase(Locale.ROOT).replace('_', '-');
        byte[] wav = espeakVoice(text, tag);
        if (wav == null && tag.contains("-")) {
            wav = espeakVoice(text, tag.substring(0, tag.indexOf('-')));
        }
        return wav;
    }

    private static byte[] espeakVoice(String text, String voice) throws IOException {
        // A file, not stdout: only then does espeak-ng write the WAV header with its real sizes.
        File wav = File.createTempFile("speech", ".wav");
        try {
            // The text goes in on stdin, so a text starting with "-" is not taken for an option.
            Process p = new ProcessBuilder("espeak-ng", "-b", "1", "-v", voice, "-w", wav.getPath())
                    .redirectErrorStream(true).start();
            try (OutputStream out = p.getOutputStream()) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            Req.readAll(p.getInputStream());
            try {
                if (!p.waitFor(60, TimeUnit.SECONDS)) {
                    p.destroyForcibly();
                    throw new IOException("espeak-ng timed out");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            if (p.exitValue() != 0 || wav.length() == 0) return null;
            return java.nio.file.Files.readAllBytes(wav.toPath());
        } finally {
            wav.delete();
        }
    }
}
