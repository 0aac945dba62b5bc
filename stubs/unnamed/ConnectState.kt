package unnamed

/** Stand-in for the vendor BLE library's connection state of a device. */
enum class ConnectState { ConnectIdle, Connecting, Connected, Authorize, Enable, Active, Disconnected }
