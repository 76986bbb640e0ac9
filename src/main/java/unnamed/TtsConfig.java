package unnamed;

public final class TtsConfig {
   public final String languageCode;
   public final float pitch;
   public final float speechRate;

   public TtsConfig(TtsConfig.Builder builder) {
      this.languageCode = builder.languageCode;
      this.speechRate = builder.speechRate;
      this.pitch = builder.pitch;
   }

   /**
    * Example output: TtsConfig{languageCode='en', speechRate=1.0, pitch=1.0, voiceName='null',
    * forceEngine=null}. voiceName and forceEngine are always printed as null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder withLanguage = builder.append("TtsConfig{languageCode='").append(this.languageCode).append('\'');
      StringBuilder withRateLabel = withLanguage.append(", speechRate=");
      float speechRate = this.speechRate;
      StringBuilder withRate = withRateLabel.append(speechRate);
      StringBuilder withPitchLabel = withRate.append(", pitch=");
      float pitch = this.pitch;
      StringBuilder withPitch = withPitchLabel.append(pitch);
      StringBuilder withVoice = withPitch.append(", voiceName='null'");
      StringBuilder withEngineLabel = withVoice.append(", forceEngine=");
      String forceEngine = (String)null;
      StringBuilder complete = withEngineLabel.append(forceEngine).append('}');
      return complete.toString();
   }

   public static final class Builder {
      public final String languageCode;
      /**
       * Pitch and rate both default to 1.0 unless they are changed before the config is built.
       */
      public float pitch = 1.0F;
      public float speechRate = 1.0F;

      public Builder(String languageCode) {
         this.languageCode = languageCode;
      }
   }
}
