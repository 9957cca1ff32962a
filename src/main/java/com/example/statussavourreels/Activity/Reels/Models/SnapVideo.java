/*
 * Holds one video lookup response read from JSON, with each field bound to a JSON key through
 * SerializedKey: an error flag, a message and a Data payload. Data carries the video's metadata
 * along with lists of formats, HTTP headers and thumbnails. Of the nested values, only the format
 * list and each Format's url have getters in this class. Reading a playable URL therefore runs
 * getData, then getFormats, then a cast to Format, then getUrl.
 */
package com.example.statussavourreels.Activity.Reels.Models;

import java.util.List;

import json.SerializedKey;

public final class SnapVideo {
    @SerializedKey("data")
    private Data data;
    /**
     * error and msg are set separately from data, and nothing in this class makes data null when
     * error is true.
     */
    @SerializedKey("error")
    private boolean error;
    @SerializedKey("msg")
    private String msg;

    /**
     * Returns whatever was last stored, or null if data was never set.
     */
    public final Data getData() {
        return this.data;
    }

    public final boolean getError() {
        return this.error;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setError(boolean error) {
        this.error = error;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so every Data instance is tied to an enclosing SnapVideo; code
     * outside the class must create one with outer.new Data().
     */
    public final class Data {
        @SerializedKey("age_limit")
        private int ageLimit;
        @SerializedKey("audio_ext")
        private String audioExt;
        @SerializedKey("description")
        private String description;
        @SerializedKey("display_id")
        private String displayId;
        @SerializedKey("dynamic_range")
        private String dynamicRange;
        @SerializedKey("epoch")
        private long epoch;
        @SerializedKey("ext")
        private String ext;
        @SerializedKey("extractor")
        private String extractor;
        @SerializedKey("extractor_key")
        private String extractorKey;
        @SerializedKey("format")
        private String format;
        @SerializedKey("format_id")
        private String formatId;
        /**
         * The element type is Format, but the getter below hands the list back without its type
         * argument.
         */
        @SerializedKey("formats")
        private List<Format> formats;
        @SerializedKey("fulltitle")
        private String fulltitle;
        @SerializedKey("http_headers")
        private List<HttpHeader> httpHeaders;
        @SerializedKey("id")
        private String id;
        @SerializedKey("original_url")
        private String originalUrl;
        @SerializedKey("protocol")
        private String protocol;
        @SerializedKey("thumbnail")
        private String thumbnail;
        @SerializedKey("thumbnails")
        private List<Thumbnail> thumbnails;
        @SerializedKey("title")
        private String title;
        @SerializedKey("video_ext")
        private String videoExt;
        @SerializedKey("webpage_url")
        private String webpageUrl;
        @SerializedKey("webpage_url_basename")
        private String webpageUrlBasename;
        @SerializedKey("webpage_url_domain")
        private String webpageUrlDomain;

        /**
         * Raw List return: callers must cast each element to Format before calling getUrl. The
         * field's own list object is returned, so a caller's changes to it also change this Data.
         */
        public final List getFormats() {
            return this.formats;
        }
    }

    /**
     * Also an inner class tied to a SnapVideo instance; url is the only field with a getter.
     */
    public final class Format {
        @SerializedKey("dynamic_range")
        private String dynamicRange;
        @SerializedKey("ext")
        private String ext;
        @SerializedKey("http_headers")
        private List<HttpHeader> httpHeaders;
        @SerializedKey("protocol")
        private String protocol;
        @SerializedKey("url")
        private String url;
        @SerializedKey("vcodec")
        private String vcodec;

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * HttpHeader and Thumbnail have no accessors here, so their values can only be reached through
     * reflection or code added to this class.
     */
    public final class HttpHeader {
        @SerializedKey("key")
        private String key;
        @SerializedKey("value")
        private String value;
    }

    public final class Thumbnail {
        @SerializedKey("id")
        private String id;
        @SerializedKey("url")
        private String url;
    }
}
