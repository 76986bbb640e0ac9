/*
 * Holds one animation's viewBox size, fps, frame count, sprites, decoded bitmaps and sounds. The
 * JSON constructor loads images from files under dir. The AnimationData constructor decodes
 * embedded image bytes and falls back to files under dir. Both find paths through
 * resolveImagePath, which accepts only files inside dir, and both cache bitmaps by key. loadSounds
 * is called separately and works only on the AnimationData form: it writes audio payloads to the
 * cache directory, loads them into a SoundPool, then runs its callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.SoundPool
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.json.JSONObject

class SpriteAnimation {
    /**
     * Set only by the AnimationData constructor. It stays null for the JSON form, so loadSounds
     * then just runs its callback.
     */
    var composition: AnimationData? = null
    /**
     * Root for image lookup; every resolved file must lie inside it.
     */
    val dir: File
    var enabled: Boolean = true
    // viewBox size of the animation
    var size: AnimationSize = AnimationSize(0.0, 0.0)
    // animation fps
    var fps: Int = 15
    var sprites: List<SpriteItem> = listOf()
    // sounds loaded into the SoundPool
    var sounds: List<SoundItem> = listOf()
    // cache all bitmap data
    val bitmaps: HashMap<String, Bitmap> = HashMap()
    // total number of frames
    var frames: Int = 0


    /**
     * Without a movie object nothing else is read, which leaves zero size, 15 fps, and no sprites
     * or bitmaps.
     */
    constructor(json: JSONObject, dir: File) {
        this.dir = dir

        val movie = json.optJSONObject("movie")
        if (movie != null) {
            val viewBox = movie.optJSONObject("viewBox")
            if (viewBox != null) {
                val width = viewBox.optDouble("width", 0.0)
                val height = viewBox.optDouble("height", 0.0)
                size = AnimationSize(width, height)
            }
            fps = movie.optInt("fps", 20)
            frames = movie.optInt("frames", 0)
            // Image failures, even running out of memory, are printed and swallowed. bitmaps may
            // then hold only the images loaded before the failure, and sprite parsing still runs.
            try {
                loadJsonImages(json)
            } catch (exception: Exception) {
                exception.printStackTrace()
            } catch (oom: OutOfMemoryError) {
                oom.printStackTrace()
            }
            // parse sprites
            val spritesInfo = mutableListOf<SpriteItem>()
            val sp = json.optJSONArray("sprites")
            if (sp != null) {
                val maxIndex = sp.length()
                for (i in 0 until maxIndex) {
                    // Entries that are not JSON objects come back null and are skipped.
                    val mapInfo = sp.optJSONObject(i)
                    if (mapInfo != null) {
                        spritesInfo.add(SpriteItem(mapInfo))
                    } else continue
                }
            }
            sprites = spritesInfo.toList()
        }
    }

    // returns the first existing image file for the given name or key, or "" if none exists
    fun resolveImagePath(imageComponent: String, name: String): String {
        // For imageComponent "a" and name "b", the candidates are tried in order: dir/a,
        // dir/a.png, dir/b.png. exists must return exactly true, and a candidate that leaves dir,
        // as "../a" does, is passed over.
        val fileName = "${dir.absolutePath}/$imageComponent"
        val fileNameNoSuffix = "$fileName.png"
        val fileName2 = "${dir.absolutePath}/${name}.png"
        var result = ""
        if (isWithin(dir, File(fileName)) && MessageBuilder2.exists(fileName) == true) {
            result = fileName
        } else if (isWithin(dir, File(fileNameNoSuffix)) && MessageBuilder2.exists(fileNameNoSuffix) == true)
            result = fileNameNoSuffix
        else if (isWithin(dir, File(fileName2)) && MessageBuilder2.exists(fileName2) == true)
            result = fileName2
        return result
    }

    private fun isWithin(base: File, file: File): Boolean {
        // Canonical paths resolve ".." and symbolic links before the prefix test.
        val basePath = base.canonicalPath
        // The trailing separator keeps /data/app from matching /data/apple; the base directory
        // itself also fails the test.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    constructor(composition: AnimationData, save: File) {
        this.composition = composition
        dir = save
        // A missing viewBox side becomes 0.0, and missing fps or frames fall back to 20 and 0.
        val movie = composition.params
        if (movie != null) {
            size = AnimationSize(
                width = movie.viewBoxWidth?.toDouble() ?: 0.0,
                height = movie.viewBoxHeight?.toDouble() ?: 0.0
            )
            fps = movie.fps ?: 20
            frames = movie.frames ?: 0
        }
        // As in the JSON constructor, decoding errors are printed and the sprites are still read.
        try {
            decodeEmbeddedImages(composition)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
        }
        // sprites
        val sp = composition.sprites
        if (sp != null) {
            sprites = sp.map { SpriteItem(it!!) }
        }
    }


    fun decodeEmbeddedImages(cl: AnimationData) {
        val map = cl.images
        if (map != null) {
            for (entry in map.entries) {
                var bytes = entry.value.toBytes()
                // Fewer than four bytes can't hold the header checked next, so the entry is
                // skipped.
                if (bytes.size < 4) {
                    continue
                }
                val header = bytes.slice(IntRange(0, 3))
                if (header[0] == 73.toByte() && header[1] == 68.toByte() && header[2] == 51.toByte()) {
                    // ID3 header: audio data, not an image
                } else {
                    // The payload's string form is the file component for the disk fallback. The
                    // map key, unchanged here, is the cache key.
                    var imageKey = entry.value.asString()
                    var cacheKey = entry.key
                    // A path lookup that throws leaves an empty path, and the disk fallback then
                    // yields no bitmap.
                    val f = try {
                        resolveImagePath(imageComponent = imageKey, name = cacheKey)
                    } catch (e: Exception) {
                        ""
                    }

                    // RGB_565 uses two bytes per pixel, half of ARGB_8888.
                    var imageOptions = BitmapFactory.Options().apply {
                        inJustDecodeBounds = false
                        inPreferredConfig = Bitmap.Config.RGB_565
                    }
                    var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, imageOptions)
                    if (imageOptions.inJustDecodeBounds) {
                        imageOptions.inSampleSize = 1
                        imageOptions.inJustDecodeBounds = false
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, imageOptions)
                    }
                    // Bytes that don't decode as an image give null, which starts the file
                    // fallback.
                    if (bitmap == null) {
                        // fall back to the image file on disk
                        imageOptions = BitmapFactory.Options().apply {
                            inJustDecodeBounds = false
                            inPreferredConfig = Bitmap.Config.RGB_565
                        }
                        bitmap = BitmapFactory.decodeFile(f, imageOptions)
                        if (imageOptions.inJustDecodeBounds) {
                            imageOptions.inSampleSize = 1
                            imageOptions.inJustDecodeBounds = false
                            bitmap = BitmapFactory.decodeFile(f, imageOptions)
                        }
                    }
                    // Images that decode neither way are left out of bitmaps.
                    if (bitmap != null) {
                        bitmaps.set(cacheKey, bitmap)
                    }
                }
            }
        }
    }


    fun loadJsonImages(json: JSONObject){
        val images = json.optJSONObject("images")
        if (images != null) {
            for (key in images.keys()) {
                // Each value's string form names the file; keys whose file isn't found inside dir
                // are skipped.
                var imageKey = images.get(key).toString()
                var cacheKey = key
                val f = resolveImagePath(imageComponent = imageKey, name = cacheKey)
                if (f.isEmpty()) {
                    continue
                }
                // remove .matte suffix
                cacheKey = cacheKey.replace(".matte", "")
                var imageOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                var bitmap = BitmapFactory.decodeFile(f, imageOptions)
                if (imageOptions.inJustDecodeBounds) {
                    imageOptions.inSampleSize = 1
                    imageOptions.inJustDecodeBounds = false
                    bitmap = BitmapFactory.decodeFile(f, imageOptions)
                }
                if (bitmap != null) {
                    bitmaps.set(cacheKey, bitmap)
                }
            }
        }
    }

    // plays the audio embedded in the animation
    var soundPool: SoundPool? = null
    /**
     * Read each time the load lambda runs, so the callback passed to the latest loadSounds call is
     * the one invoked.
     */
    lateinit var mCallback: () -> Unit
    var mListener: AnimationLoader.SoundListener? = null

    // writes the embedded audio to cache files and loads it into the sound pool
    fun loadSounds(callback: () -> Unit, listener: AnimationLoader.SoundListener?) {
        mCallback = callback
        mListener = listener
        val composition = composition
        // Without AnimationData, as after the JSON constructor, there are no sounds, so the
        // callback runs at once.
        if (composition == null) {
            callback.invoke()
            return
        }
        val load = {
            mCallback.invoke()
        }
        val audios = composition.audios
        if (audios != null && audios.isNotEmpty()){
            val loadIndex = IndexCounter()// load index counter
            loadIndex.count = 0
            // At most 12 streams, fewer when there are fewer audios. If building the pool throws,
            // soundPool stays null and later loads give null sound ids.
            soundPool = try {
                val usage = AudioAttributes.Builder()
                usage.setUsage(AudioAttributes.USAGE_MEDIA)
                SoundPool.Builder()
                    .setAudioAttributes(usage.build())
                    .setMaxStreams(if (12 > audios.size) audios.size else 12)
                    .build()
            } catch (e: Exception) {
                null
            }
            soundPool?.setOnLoadCompleteListener(SoundPoolLoadListener(loadIndex, composition, load))

            // prepare audio data
            val audioDatas = HashMap<String, ByteArray>()
            // Audio travels inside the images map. Only entries whose first bytes match an audio
            // header are collected, keyed by their image key.
            if (composition.images != null) {
                for (entry in composition.images!!) {
                    val key = entry.key
                    val value = entry.value
                    var bytes = value.toBytes()
                    if (bytes.size < 4) {
                        continue
                    }
                    val header = bytes.slice(IntRange(0, 3))
                    if (header[0] == 73.toByte() && header[1] == 68.toByte() && header[2] == 51.toByte()) {// ID3 tag
                        audioDatas[key!!] = bytes
                    } else if (header[0] == 0xFF.toByte() && header[1] == 0xFB.toByte() && header[2] == 0x94.toByte()) {// MPEG audio frame header
                        audioDatas[key!!] = bytes
                    }
                }
            }
            // write audio files to the cache directory
            val audioFiles = HashMap<String, File>()
            if (audioDatas.size > 0) {
                for ((key, value) in audioDatas.entries) {
                    if (Logger4.cacheDir != "/") {
                        val cacheDir = File(Logger4.cacheDir)
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs()
                        }
                    }
                    // No separator is added. With cacheDir "/cache/" and key "s1" the file is
                    // /cache/s1.mp3. With "/cache" it would be /caches1.mp3, which fails isWithin
                    // and is skipped.
                    val filePath = "${Logger4.cacheDir}$key.mp3"
                    val file = File(filePath)
                    if (!isWithin(File(Logger4.cacheDir), file)) {
                        continue
                    }
                    // An existing file is reused as it is, without checking its contents against
                    // the payload.
                    val cacheFile = if ((file.exists())) {
                        file
                    } else {
                        file.createNewFile()
                        FileOutputStream(file).use { it.write(value) }
                        file
                    }
                    audioFiles[key] = cacheFile
                }
            }
            // With no usable audio files the callback runs at once and sounds stays empty.
            if (audioFiles.size == 0) {
                load()
                return
            }
            // prepare sounds
            val prepareSounds = mutableListOf<SoundItem>()
            audios.forEach() { audio ->
                val sound = SoundItem(audio)
                val startTime = (audio.startTime ?: 0).toDouble()
                val totalTime = (audio.totalTime ?: 0).toDouble()
                // A zero or missing total time keeps the sound without a soundId, since the offset
                // below divides by it.
                if (totalTime.toInt() == 0) {
                    prepareSounds.add(sound)
                    return@forEach
                }
                if (mListener != null) {
                    val files = audioFiles.values.toList()
                } else {
                    // Only with no listener are sounds loaded into the pool, from the cached file
                    // matched by audioKey.
                    val audioFile = audioFiles[audio.audioKey]
                    audioFile?.let {
                        // The offset is startTime / totalTime of the available bytes. For example,
                        // start 1000 and total 4000 over 80000 bytes give offset 20000, with
                        // length 80000.
                        FileInputStream(it).use { fis ->
                            val availableSteam = fis.available().toDouble()
                            // load only the part of the file that belongs to this sound
                            val soundId = soundPool?.load(fis.fd,
                                (startTime / totalTime * availableSteam).toLong(),
                                availableSteam.toLong(), 1)
                            sound.soundId = soundId
                        }
                    }
                }
                prepareSounds.add(sound)
            }
            // Sounds without a file or soundId are kept as well, in the order of audios.
            sounds = prepareSounds
            // With a listener nothing is loaded into the pool, so the callback runs here, once.
            if (mListener != null) mCallback.invoke()
        } else {
            // No audio entries, so the callback runs at once.
            load()
            return
        }

    }


}
