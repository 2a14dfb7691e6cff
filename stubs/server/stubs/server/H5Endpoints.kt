// Stand-in for the subscription backend, which can't be had: the addresses of the H5 pages that the
// app opens in its H5 container, from the seed.
package stubs.server

/** POST phone/commonQuestion/queryCommonQuestionForH5 -> {address}: the common-questions page. */
fun commonQuestionForH5(c: Call): Reply {
    val address = c.state.seed.commonQuestionH5
    if (address.isEmpty()) return refuse("暂无常见问题", "404")
    return ok(mapOf("address" to address))
}
