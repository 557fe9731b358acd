package listing

/** One link in DownloadMainFragment's listing. */
class ListingItem(val url: String)
