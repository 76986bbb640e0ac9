/*
 * Holder that stores a version code string through its single setter.
 */
package unnamed;

public final class VersionInfo extends SerialHolder
{
  private String versionCode;

  public final void setVersionCode(String versionCode)
  {
    this.versionCode = versionCode;
  }
}
