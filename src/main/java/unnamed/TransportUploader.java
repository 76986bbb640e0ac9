/*
 * Bundles three uses of one delegate object. The annotation methods read it as an
 * AnnotationRegistry, which decides which annotations are meta-annotations; those are expanded
 * recursively into an AnnotationSet. apply reads it as an UploadConfig and sends one
 * gzip-compressed JSON POST. get reads it as a Supplier of a Clock and builds an EventClient. Each
 * method casts delegate to its own type, so an instance serves only the methods that match what it
 * was built with.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class TransportUploader implements ThrowingFunction15, TypedProvider {
    /**
     * Adds each annotation in order. For those the registry marks as meta-annotations, it also
     * adds everything they carry, through applyMetaAnnotations.
     */
    public AnnotationSet applyAnnotations( AnnotationSet base, Annotation[] annotations ){
        for ( Annotation annotation : annotations ) {
            base = base.with(annotation);
            if (((AnnotationRegistry)delegate).isMetaAnnotation(annotation)) {
                base = applyMetaAnnotations(base, annotation);
            }
        }
        return base;
    }

    public AnnotationSet buildAnnotations( Annotation[] annotations ){
        int count = annotations.length;
        AnnotationSet.Builder builder = null;
        AnnotationSet result = builder.root;
        for ( int j = 0; j < count; j++ ) {
            Annotation annotation = annotations[j];
            result = result.with(annotation);
            if (((AnnotationRegistry)delegate).isMetaAnnotation(annotation)) {
                result = applyMetaAnnotations(result, annotation);
            }
        }
        return result;
    }

    public AnnotationSet applyInheritedAnnotations( AnnotationSet annotations, Annotation[] source ){
        AnnotationRegistry registry = (AnnotationRegistry) delegate;
        for ( Annotation a : source ) {
            // Annotations already in the set are skipped together with their meta-annotations, so
            // inherited ones never repeat what is present.
            if (!annotations.contains(a)) {
                annotations = annotations.with(a);
                if (registry.isMetaAnnotation(a)) {
                    Annotation[] parts = AnnotationUtils.getMetaAnnotations(a.annotationType());

                    // We only want meta annotations if they aren't target/retention
                    for ( Annotation b : parts ) {
                        if (!(b instanceof Target)) {
                            if (!(b instanceof Retention)) {
                                if (!annotations.contains(b)) {
                                    annotations = annotations.with(b);
                                    if (registry.isMetaAnnotation(b)) {
                                        annotations = applyMetaAnnotations(annotations, b);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return annotations;
    }

    /**
     * Expands the meta-annotations of source depth first, leaving out Target and Retention. A
     * registered meta-annotation is added and expanded only if it is absent, which stops the
     * recursion on cycles, such as an annotation type annotated with itself. Other annotations are
     * added directly.
     */
    public AnnotationSet applyMetaAnnotations( AnnotationSet annotations, Annotation source ){
        Annotation[] metaAnnotations = AnnotationUtils.getMetaAnnotations(source.annotationType());
        for ( Annotation meta : metaAnnotations ) {
            if (meta instanceof Target) continue;
            if (meta instanceof Retention) continue;
            if (((AnnotationRegistry)delegate).isMetaAnnotation(meta)) {
                if (!annotations.contains(meta)) {
                    annotations = applyMetaAnnotations(annotations.with(meta), meta);
                }
            }
            else {
                annotations = annotations.with(meta);
            }
        }
        return annotations;
    }

    public static final AnnotationMapping[] EMPTY_ANNOTATION_MAPS = {};

    /**
     * Set by the constructor and cast on every use rather than stored as one type. The no-argument
     * constructor leaves it null.
     */
    public Object delegate;

    public static final Annotation[] EMPTY_ANNOTATIONS = {};

    /**
     * Returns a response rather than throwing for connection and write failures. ConnectException
     * and UnknownHostException give code 500; encoding and other write errors give 400; both carry
     * no redirect and 0 as the next request time. Errors from getResponseCode or from reading the
     * reply still propagate as IOException.
     */
    public UploadConfig.UploadResponse apply( Object input ) throws IOException {
        UploadConfig config = (UploadConfig) delegate;
        UploadConfig.UploadRequest request = (UploadConfig.UploadRequest) input;
        URL url = request.url;
        new StringBuilder("Making request to: ").append(url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are handed back to the caller
        // together with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // the request body is written as gzip-compressed JSON
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            DataEncoder encoder = config.encoder;
            BatchRequest body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig encoderConfig = (EncoderConfig) encoder.config;
            JsonEncoderContext context = new JsonEncoderContext(writer, encoderConfig.objectEncoders,
                    encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            // close finishes the JSON output, and flush pushes any characters still held by the
            // BufferedWriter into the gzip stream. This must happen before try-with-resources
            // closes the gzip stream and then the connection stream, in reverse order of opening.
            context.add(body);
            context.close();
            context.writer.flush();
        }
        catch (ConnectException | UnknownHostException ex) {
            return new UploadConfig.UploadResponse(500, null, 0L);
        }
        catch (EncodingException | IOException ex) {
            return new UploadConfig.UploadResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        connection.getHeaderField("Content-Type");
        connection.getHeaderField("Content-Encoding");
        // Any code other than 200 and the three redirect codes returns just that code, with no
        // redirect and 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new UploadConfig.UploadResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // Only nextRequestMillis is kept from the parsed reply.
                long nextRequestMillis = UploadReply.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
                return new UploadConfig.UploadResponse(responseCode, null, nextRequestMillis);
            }
        }
        // redirects carry their target in the Location header
        String location = connection.getHeaderField("Location");
        return new UploadConfig.UploadResponse(responseCode, new URL(location), 0L);
    }

    public TransportUploader( Object delegate ){
        this.delegate = delegate;
    }

    @Override
    public Object get(){
        // Each call builds a new EventClient from a fresh encoder set and SecureUtils, the service
        // held by ServiceLocator's singleton holder, and a Clock taken from the delegate Supplier.
        return new EventClient(new EncoderSet(9), new SecureUtils(), (LocatedService) ServiceLocator.InstanceHolder.INSTANCE.get(), (Clock) ((Supplier) delegate).get());
    }

    /**
     * Leaves delegate null, so it must be set before any method that casts it is called.
     */
    public TransportUploader(){
    }
}
