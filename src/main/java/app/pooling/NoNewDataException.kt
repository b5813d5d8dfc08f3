package app.pooling

/**
 * A poll found nothing new; Poller waits and asks again.
 */
class NoNewDataException : Exception("No new data")
