// Stand-in for the IronSource SDK's IronSourceError: the type its failure callbacks take.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
