// Stand-in for the LoadSir library's LoadService (com.kingja.loadsir), which no registry here
// serves. The app only declares a field of this type and never sets it.
package com.kingja.loadsir.core;

public class LoadService {
}
