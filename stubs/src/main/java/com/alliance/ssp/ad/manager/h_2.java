// Stand-in for the Alliance (YouTui) ad SDK: its ad manager handed to the loaders.
package com.alliance.ssp.ad.manager;

public final class h_2 {
}
