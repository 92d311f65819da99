package app.syvevio.mapper;

/** Metric data mapper as the Pulse graph builds it; the graph sets none of its fields. */
public class SyveVioDataMapper {
}
