// Stand-in for the Privonor SDK's launch parameters (private SDK, not served); see Privonor.java.
package io.privonor.sdk;

public class PrivonorParams {
    public final String uaChannel;

    PrivonorParams(Builder builder) {
        this.uaChannel = builder.uaChannel;
    }

    public static class Builder {
        private String uaChannel;

        public Builder setUaChannel(String uaChannel) {
            this.uaChannel = uaChannel;
            return this;
        }

        public PrivonorParams build() {
            return new PrivonorParams(this);
        }
    }
}
