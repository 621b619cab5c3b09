package dk.velrotor.live_feed

import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.network.URLHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state; the download and parsing run on the IO dispatcher, so callers can invoke this
 * from a main-thread coroutine.
 */
class LiveFeedRepository {        
    
    // Fetch the feed from the given URL and return its items
    suspend fun getLiveFeedItems(urlLiveFeed: String): List<FullRSS> {                                            
        
        // build the enriched feed URL
        var enrichedUrl = URLHelper.getEnrichedUrl(urlLiveFeed)

        // download and parse the feed off the main thread
        var liveFeedItems = withContext(Dispatchers.IO) {FullRSS.parseFeed(enrichedUrl)}        
        
        // return the parsed RSS items
        return liveFeedItems.fullRSSItems        
        
    }
}
