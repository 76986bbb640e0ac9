/*
 * Plain exception that carries only an optional message.
 */
package unnamed

class ShareException(msg:String?):Exception(msg){
}
