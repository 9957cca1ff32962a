/*
 * Keeps a per-track table of sample entries and answers seek queries from it. The constructor
 * accepts only track kinds 1 and 2, derives identifier codes from the stream index and computes a
 * per-unit duration from the track's timescale, scale and rate. getSeekPoints turns a time into an
 * entry value, finds the nearest entries by binary search and builds each SeekPoint through
 * getSeekPoint.
 */
package app.sample;

import java.math.RoundingMode;

import media.seek.SeekMap;
import androidx.media3.extractor.SeekPoint;
import media.seek.SeekPointPair;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public final class SampleIndex
{
    public final TrackInfo format;
    public int    flags;
    public int    lastSampleIndex;
    public int    keyframeCount;
    public long[] timestampsUs;
    public int[]  sizes;
    public int    sampleCount;
    public int    mediaTimeOffset;
    public int timescale;
    public long seekTimeUs;
    public final SeekMap output;
    public final int                                 typeCode;
    public final int                                 codecTag;
    public final long                                durationUs;
    
    
    public SampleIndex ( final int streamIndex , final TrackInfo trackInfo, final SeekMap output ) {
        this.format = trackInfo;
        int kind = trackInfo.getTrackType();
        boolean validKind = true;
        if ( kind != 1 && kind != 2 ) {
            validKind = false;
        }
        // Any other kind throws IllegalArgumentException.
        Preconditions.checkArgument(validKind);
        int typeCatcode = kind == 2 ? 1667497984 : 1651965952;
        // stream index as two ASCII digits, little-endian
        int trakCnter = (streamIndex%10 + 48 << 8) | (streamIndex/10 + 48);
        // Stream index 3 gives (51 << 8) | 48 = 13104, which is ORed into the kind's constant; the
        // two digits only hold for indexes 0 to 99.
        this.typeCode = typeCatcode | trakCnter;
        if ( kind == 2 )
            this.codecTag = trakCnter | 1650720768;
        else
            this.codecTag = -1;
        this.seekTimeUs = -1;
        this.output = output;
        this.timestampsUs = new long[512];
        this.sizes = new int[512];
        this.timescale = trackInfo.timescale;
        // Equals timescale × scale × 1,000,000 / rate, rounded down; timescale 30, scale 1 and
        // rate 30 give 1,000,000, so durationUs / timescale is 33,333 per entry unit.
        durationUs = Util.scaleLargeValue(trackInfo.timescale, trackInfo.scale * 1000000L, trackInfo.rate, RoundingMode.DOWN);
    }
    
    public final SeekPoint getSeekPoint(int index) {
        long frame = (long)this.sizes[index];
        // The integer division runs first, so the per-unit time is truncated before the multiply.
        long ofSet = durationUs * 1 / timescale * frame;
        long position = this.timestampsUs[index];
        return new SeekPoint(ofSet, position);
    }
    
    public final SeekPointPair getSeekPoints ( long timeUs ) {
        if ( this.sampleCount ==0 )
            return new SeekPointPair(new SeekPoint(0,this.seekTimeUs), new SeekPoint(0,this.seekTimeUs));
        // With 33,333 per unit, a timeUs of 100,000 gives a target of 3.
        int target = ( int ) (timeUs / (durationUs * 1 / timescale));
        // Searches only the first sampleCount entries and needs them in ascending order; the
        // result is the index of the largest value not above target (the first such index when
        // values repeat), or 0 when every value is larger.
        int floor = Util.binarySearchFloor(java.util.Arrays.copyOf(this.sizes, this.sampleCount), target,true,true);
        if ( this.sizes[floor] == target )
            return new SeekPointPair(this.getSeekPoint(floor),this.getSeekPoint(floor));
        else {
            SeekPoint seekPoint =this.getSeekPoint(floor);
            if(floor+1 < this.sampleCount){
                return new SeekPointPair(seekPoint,this.getSeekPoint(floor+1));
            }  else{
                // Past the last recorded sample the lower point is used for both ends.
                return  new SeekPointPair(seekPoint,seekPoint);
            }
        }
    }
    
}
