package app.adtypes

/** A plain banner, or a collapsible one. */
enum class BannerType { Banner, Collapsable }
