// Lottie's AsyncUpdates under the name AnimatorUpdateDispatcher's last case uses.
package app.badge

typealias VisibilityMode = com.airbnb.lottie.AsyncUpdates
