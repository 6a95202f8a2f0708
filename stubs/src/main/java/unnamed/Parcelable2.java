package unnamed;

// Stand-in for androidx VersionedParcel: fields tagged by number, with class caches.
public abstract class Parcelable2 {
    public final SlotList readCache;
    public final SlotList writeCache;
    public final SlotList parcelizerCache;

    public Parcelable2(SlotList readCache, SlotList writeCache, SlotList parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract boolean skipToField(int tag);

    public abstract void writeFieldHeader(int tag);

    public abstract Parcelable2 createNested();
}
