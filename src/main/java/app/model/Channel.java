/*
 * Mutable channel record, filled either field by field or through the six-argument constructor.
 */
package app.model;

public class Channel {
    public String channelId;
    public String categoryId;
    public String channelName;
    public String description;
    public String posterLink;
    public String channelLink;

    public Channel() {
    }

    /**
     * The argument order puts channelLink before posterLink, unlike the field order; swapping them
     * at a call site would still compile and mix up stream and poster.
     */
    public Channel(String channelId, String categoryId, String channelName, String description, String channelLink, String posterLink) {
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.channelName = channelName;
        this.description = description;
        this.channelLink = channelLink;
        this.posterLink = posterLink;
    }
}
