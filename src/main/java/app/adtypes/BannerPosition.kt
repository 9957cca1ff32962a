package app.adtypes

/** Where a banner sits; a collapsible one collapses from the top for TOP and INLINE. */
enum class BannerPosition { TOP, BOTTOM, INLINE }
