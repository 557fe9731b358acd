package reportfiles

import java.io.File

/** Crashlytics' FileStore: the folders of the reports waiting to be sent. */
class FileStore(root: File) {
    /**
     * Each folder is created when the store is built; mkdirs' result is ignored, including when
     * the folder already exists.
     */
    val reportsDir = File(root, "reports").apply { mkdirs() }
    val priorityReportsDir = File(root, "priority-reports").apply { mkdirs() }
    val nativeReportsDir = File(root, "native-reports").apply { mkdirs() }

    /**
     * File.listFiles gives null when a folder cannot be read, and this turns that into an empty
     * list.
     */
    companion object {
        /** A folder listing, empty when the folder could not be read. */
        fun safeList(files: Array<File>?): List<File> = files?.asList() ?: emptyList()
    }
}

/** Crashlytics' report persistence over a FileStore. */
class ReportStore(val fileStore: FileStore) {
    companion object {
        /** Deletes the files and folders, folders with their content. */
        fun deleteFiles(files: List<File>) {
            for (file in files) {
                // The result is ignored: a file that cannot be deleted stays, and the loop goes on
                // to the next.
                file.deleteRecursively()
            }
        }
    }
}
