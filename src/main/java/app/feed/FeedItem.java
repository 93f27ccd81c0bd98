package app.feed;

/**
 * One row of the coub feed: a coub or an ad slot (CoubFeedBuilder.buildFeedItems).
 */
public interface FeedItem {
}
