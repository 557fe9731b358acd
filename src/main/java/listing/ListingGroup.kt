package listing

/** A section of DownloadMainFragment's listing: the links of one kind, saved with ext. */
class ListingGroup(val title: String, val ext: String, val items: List<ListingItem>)
