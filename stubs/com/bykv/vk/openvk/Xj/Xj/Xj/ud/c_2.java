// Stand-in for the Pangle ad SDK's video renderer type that app.player.api.MediaPlayerControl names; the SDK isn't served.
package com.bykv.vk.openvk.Xj.Xj.Xj.ud;

public interface c_2 {
}
