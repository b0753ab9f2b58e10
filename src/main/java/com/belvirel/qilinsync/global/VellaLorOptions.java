package com.belvirel.qilinsync.global;

import android.text.TextUtils;

/**
 * Immutable connection settings. Instances come only from Builder.
 */
public class VellaLorOptions {
  private String syncUrl; // sync server URL

  private String
      appId;

  // To call new VellaLorOptions(), you must use the VellaLorOptions.Builder class.
  private VellaLorOptions(String url, String appId) {
    this.syncUrl = url;
    this.appId = appId;
  }

  /** @return the sync server URL */
  public String getSyncUrl() {
    return syncUrl;
  }

  public String getAppId() {
    return appId;
  }

  /** Builds {@link VellaLorOptions} instances. */
  public static final class Builder {
    private String
        syncUrl; // sync server URL

    private String
        appId;

    public Builder() {
    }

    /**
     * Copies only the sync URL. appId must be set again or it stays null.
     */
    public Builder(VellaLorOptions options) {
      syncUrl = options.getSyncUrl();
    }

    /**
     * Sets the URL used to connect to the sync server.
     *
     * @param url the sync server URL, must not be empty
     * @return this {@link Builder} instance
     */
    public final Builder setSyncUrl(String url) {
      // Rejects null and "", failing fast at configuration time instead of at connect time.
      if (TextUtils.isEmpty(url)) {
        throw new RuntimeException("The syncUrl can't be empty ! Please set it");
      }
      this.syncUrl = url;
      return this;
    }

    public final Builder setAppId(String id){
      if (TextUtils.isEmpty(id)) {
        throw new RuntimeException("The appId can't be empty ! Please set it");
      }
      this.appId = id;

      return this;
    }

    /**
     * Creates an {@link VellaLorOptions} with all the configurations in this
     * {@link Builder}.
     *
     * @return the constructed {@link VellaLorOptions}
     */
    public final VellaLorOptions build() {
      // Does no validation. A setter that was never called leaves its field null, and
      // ConnectManager reads these values when it is first created.
      return new VellaLorOptions(syncUrl, appId);
    }
  }
}
