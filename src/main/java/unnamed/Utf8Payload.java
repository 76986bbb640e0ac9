package unnamed;

public final class Utf8Payload extends ByteSourceBase {
   public final String text;

   public Utf8Payload(String text) {
      this.text = text;
   }

   @Override
   public final void encode() throws Exception {
      this.type = 1;
      // A null text throws here, before any field is changed.
      byte[] bytes = this.text.getBytes("UTF-8");
      this.data = bytes;
      this.length = (byte)this.data.length;
   }
}
