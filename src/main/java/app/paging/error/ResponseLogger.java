package app.paging.error;

/**
 * The logger the injection components hand to each PagingLoader and repository for failed
 * responses.
 */
public class ResponseLogger {
}
