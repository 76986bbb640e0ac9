package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/** Читает значения из байтового массива. */
@ApiMarker
public final class ByteCursor {
  static {
    SetFactory.create(5,
        StandardCharsets.US_ASCII,
        StandardCharsets.UTF_8,
        StandardCharsets.UTF_16,
        StandardCharsets.UTF_16BE,
        StandardCharsets.UTF_16LE
    );
  }

  /** Включает проверку оставшихся байт. */
  public static final AtomicBoolean debugEnabled = new AtomicBoolean();

  /** Текущая позиция чтения. */
  public int position;
  /** Размер массива данных. */
  public final int length;
  /** Массив данных. */
  public final byte[] data;

  /**
   * @param data массив данных
   */
  public ByteCursor(byte[] data) {
    // Keeps the caller's array, not a copy; length is fixed here.
    this.data = data;
    this.length = data.length;
  }

  /**
   * При включённом флаге проверяет, что с текущей позиции осталось
   * достаточно байт для чтения.
   *
   * @param bytesNeeded количество байт необходимое для чтения
   */
  public final void checkAvailable(int bytesNeeded) {
    // With the flag off nothing is checked. The flag is static and shared by every cursor.
    if (!debugEnabled.get()) return;

    // Clamped so a position past the end reads as 0 left, e.g. length 10 with position 12.
    int bytesLeft = Math.max(length - position, 0);
    if (bytesLeft < bytesNeeded) {
      StringBuilder builder = StringBuilderUtils.build(bytesNeeded, "bytesNeeded= ", ", bytesLeft=");
      // The position is not changed here.
      ErrorMessages.report(Math.max(length - position, 0), builder);
    }
  }
}
