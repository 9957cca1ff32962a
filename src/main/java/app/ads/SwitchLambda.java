/*
 * One-argument function whose behavior is chosen by the id given at construction, with invoke
 * switching on that id. Several ids only check that the argument is a Boolean and return Unit;
 * others reset App.isInitialized or App.startedActivityCount, look up or build a serializer for a
 * KClass, add five JSON element names to a descriptor, format a map entry, pick featured videos at
 * random, test a MediaFile for an empty Uri, or turn a code point into a String. Any id outside 0
 * to 22 uses the default branch.
 */
package app.ads;

import kotlin.Lazy;
import kotlin.Unit;
import android.net.Uri;
import app.download2.SerializerUtils;
import app.model.MediaFile;
import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Ads.App;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class SwitchLambda
    implements
        Function1<Object, Object> {
    
    /**
     * Fixed at construction; it alone picks the branch taken in invoke.
     */
    public final int id;
    
    public SwitchLambda(int id)
    {
        this.id = id;
    }
    
    @Override
    public final Object invoke(Object argument)
    {
        J7.c_2 result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // getClass on the cast value throws for a null or non-Boolean argument; the value
            // itself is not used.
            case 0: {
                ((Boolean) argument).getClass();
                return unit;
            }
            case 1: {
                kotlin.reflect.KClass<?> kClass = (kotlin.reflect.KClass<?>) argument;
                Intrinsics.checkNotNullParameter(kClass, "it");
                J7.c_2 serializer = W7.b_2.C(kClass);
                // A serializer from W7.b_2.C is returned as found; only when it gives null and
                // N7.c0_2.g accepts the class is a J7.g_2 built, otherwise null is returned.
                if (serializer == null) {
                    if (N7.c0_2.g(kClass)) {
                        result = new J7.g_2(kClass);
                    }
                } else {
                    result = serializer;
                }
                return result;
            }
            case 2: {
                kotlin.reflect.KClass<?> kClass = (kotlin.reflect.KClass<?>) argument;
                Intrinsics.checkNotNullParameter(kClass, "it");
                J7.c_2 serializer = W7.b_2.C(kClass);
                if (serializer == null) {
                    if (N7.c0_2.g(kClass)) {
                        serializer = new J7.g_2(kClass);
                    } else {
                        serializer = null;
                    }
                }
                // Same lookup as id 1, but a found serializer is wrapped by
                // SerializerUtils.nullable; when none is found, null is returned unwrapped.
                return serializer != null ? SerializerUtils.nullable(serializer) : result;
            }
            case 3: {
                L7.a_2 descriptor = (L7.a_2) argument;
                Intrinsics.checkNotNullParameter(descriptor, "$this$buildSerialDescriptor");
                // Each element name is paired with its own ProviderFunction id, 1 to 5. Keep each
                // name with its id when editing.
                L7.a_2.a(descriptor, "JsonPrimitive", new O7.p_2(new ProviderFunction(1)));
                L7.a_2.a(descriptor, "JsonNull", new O7.p_2(new ProviderFunction(2)));
                L7.a_2.a(descriptor, "JsonLiteral", new O7.p_2(new ProviderFunction(3)));
                L7.a_2.a(descriptor, "JsonObject", new O7.p_2(new ProviderFunction(4)));
                L7.a_2.a(descriptor, "JsonArray", new O7.p_2(new ProviderFunction(5)));
                return unit;
            }
            case 4: {
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                O7.m_2 value = (O7.m_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The result is whatever P7.A_2.a puts into sb for the key, then ':', then the
                // value's string form.
                P7.A_2.a(sb, key);
                String string = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 5: {
                ((Boolean) argument).getClass();
                return unit;
            }
            case 6: {
                ((Boolean) argument).getClass();
                return unit;
            }
            case 7: {
                Collection collection = (List) argument;
                Random random = Random.Default;
                // The two draws are independent, so both entries can hold the same string;
                // CollectionsKt.random throws NoSuchElementException on an empty list.
                String first = (String) CollectionsKt.random(collection, random);
                Lazy featuredVideos = App.featuredVideos;
                ((ArrayList) featuredVideos.getValue()).add(new FeaturedVideo(first, first, "", ""));
                String second = (String) CollectionsKt.random(collection, random);
                ((ArrayList) featuredVideos.getValue()).add(new FeaturedVideo(second, second, "", ""));
                return unit;
            }
            case 8: {
                ((Boolean) argument).getClass();
                // The Boolean is only checked, never read: true and false both set
                // App.isInitialized to false.
                App.isInitialized = false;
                return unit;
            }
            case 9: {
                String value = (String) argument;
                return unit;
            }
            case 10: {
                String value = (String) argument;
                Intrinsics.areEqual(value, "-1");
                return unit;
            }
            case 11: {
                Boolean value = (Boolean) argument;
                return unit;
            }
            case 12: {
                ((Boolean) argument).getClass();
                App.isInitialized = false;
                return unit;
            }
            case 13: {
                MediaFile mediaFile = (MediaFile) argument;
                Intrinsics.checkNotNullParameter(mediaFile, "it");
                Uri empty = Uri.EMPTY;
                // True only when the file's uri equals Uri.EMPTY; ids 13 and 14 behave the same.
                return Intrinsics.areEqual(mediaFile.uri, empty);
            }
            case 14: {
                MediaFile mediaFile = (MediaFile) argument;
                Intrinsics.checkNotNullParameter(mediaFile, "it");
                Uri empty = Uri.EMPTY;
                return Intrinsics.areEqual(mediaFile.uri, empty);
            }
            case 15: {
                ((Boolean) argument).getClass();
                return unit;
            }
            case 16: {
                String value = (String) argument;
                return unit;
            }
            case 17: {
                Integer value = (Integer) argument;
                return unit;
            }
            case 18: {
                ((Boolean) argument).getClass();
                return unit;
            }
            // Unlike the getClass checks elsewhere, unboxing here throws on null; the value still
            // does not affect the reset.
            case 19: {
                ((Boolean) argument).booleanValue();
                App.isInitialized = false;
                return unit;
            }
            case 20: {
                ((Boolean) argument).getClass();
                App.isInitialized = false;
                return unit;
            }
            case 21: {
                // Character.toChars gives one char for a code point below 65536 and a surrogate
                // pair above, for example 128512 gives two chars; an invalid code point throws
                // IllegalArgumentException.
                char[] chars = Character.toChars(((Integer) argument).intValue());
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                return new String(chars);
            }
            case 22:
                // Unboxing throws on null. Only true resets App.startedActivityCount, the counter
                // InterstitialReserveShower reads, to 0.
                if ((Boolean) argument) {
                    App.startedActivityCount = 0;
                }
                return unit;
            default:
                // The non-null check runs before the draw, so a null argument throws; results
                // start at 65536.
                Intrinsics.checkNotNullParameter(argument, "it");
                // 2147418112 + 65536 = 2147483648, which is one past Integer.MAX_VALUE. The sum
                // stays a non-negative int only while the random draw is less than 2147418112.
                return Random.Default.nextInt(2147418112) + 65536;
        }
    }
    
    /**
     * The callback argument is ignored; only i is kept as the id.
     */
    public SwitchLambda(Object callback, int i)
    {
        this(i);
    }
}
