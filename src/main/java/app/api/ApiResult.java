package app.api;

/** The result object of an API call, as the response mappers cast it. */
public class ApiResult {
}
