/*
 * Contract for turning one Glide resource into another using the given decode options.
 */
package transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource original, Options options);
}
