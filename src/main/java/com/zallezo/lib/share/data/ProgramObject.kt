/*
 * Share payload holding a web URL, a user name and a path.
 */
package com.zallezo.lib.share.data

class ProgramObject(val webUrl: String, val userName: String, val path: String) : ShareObject() {
}
