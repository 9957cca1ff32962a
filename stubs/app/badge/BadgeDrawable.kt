// Lottie's LottieDrawable under the name AnimatorUpdateDispatcher's last case uses.
package app.badge

typealias BadgeDrawable = com.airbnb.lottie.LottieDrawable
